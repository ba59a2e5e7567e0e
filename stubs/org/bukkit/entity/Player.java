// Game server API stand-in: a player; an op holds every permission.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final AttributeInstance scale = new AttributeInstance();
    public String lastMessage;
    public Vector velocity;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        lastMessage = message;
        System.out.println(name + ": " + message);
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    /**
     * Returns one scale instance for any attribute; Bukkit keeps a separate instance per
     * attribute.
     */
    public AttributeInstance getAttribute(Attribute attribute) {
        return scale;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }
}
