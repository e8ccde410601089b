// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    public final List<String> messages = new ArrayList<>();
    private final Entity entity;

    public CommandSourceStack(Entity entity) { this.entity = entity; }

    public Entity m_81373_() { return entity; }

    public void m_81352_(TextComponent text) { m_81354_(text, false); }

    /**
     * allowLogging is ignored here; Minecraft uses it to inform operators.
     */
    public void m_81354_(TextComponent text, boolean allowLogging) {
        System.out.println(text.getString());
        messages.add(text.getString());
    }
}
