// Game server API stand-in: an attribute with no modifiers.
package org.bukkit.attribute;

public class AttributeInstance {
    private double baseValue = 1.0;

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * Returns the base value; Bukkit also applies modifiers.
     */
    public double getValue() {
        return baseValue;
    }
}
