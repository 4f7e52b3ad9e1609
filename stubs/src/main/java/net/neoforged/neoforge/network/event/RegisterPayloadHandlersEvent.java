// Stand-in of NeoForge.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event {
    /** Client and server share one process here, so their versions always agree. */
    public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); }
}
