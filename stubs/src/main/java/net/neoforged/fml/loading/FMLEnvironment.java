// Stand-in of NeoForge.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    /** The stand-in game runs a client with its integrated server. */
    public static final Dist dist = Dist.CLIENT;
}
