// Stand-in of the game's EntityRendererManager.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager { }
