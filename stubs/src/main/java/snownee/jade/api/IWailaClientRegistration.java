// Stand-in for Jade's IWailaClientRegistration.
package snownee.jade.api;

public interface IWailaClientRegistration { }
