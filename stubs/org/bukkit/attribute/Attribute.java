// Game server API stand-in.
package org.bukkit.attribute;

public enum Attribute {
    SCALE
}
