// Stand-in for Jade's IWailaPlugin: a plugin that Jade hands its client registration.
package snownee.jade.api;

public interface IWailaPlugin {
    void registerClient(IWailaClientRegistration registration);
}
