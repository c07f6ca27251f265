// Stand-in for Jade's IWailaClientRegistration: what Jade hands a plugin on the client.
package snownee.jade.api;

public interface IWailaClientRegistration { }
