// Stand-in of the game's MobRenderer, extending EntityRenderer directly.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	private final M model;
	public final float field_76989_e;
	/**
	 * The manager is ignored here; Minecraft's renderer keeps it.
	 */
	public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
		this.model = model;
		field_76989_e = shadowSize;
	}
	public M func_217764_d() { return model; }
}
