// Stands in for Forge's IEventBus: the mod's event bus, which registers a handed register's entries at once.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
