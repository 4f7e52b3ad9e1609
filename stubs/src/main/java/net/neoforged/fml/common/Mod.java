// Stand-in of NeoForge.
package net.neoforged.fml.common;

import java.lang.annotation.*;

/** The mod's entry class; the loader builds it when the value matches a modId in neoforge.mods.toml. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();
}
