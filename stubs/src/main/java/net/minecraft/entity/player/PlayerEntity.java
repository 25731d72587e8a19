// Stand-in of the game's PlayerEntity; the host gives players their own type and attributes.
package net.minecraft.entity.player;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	private static final EntityType<PlayerEntity> TYPE = new EntityType<>();
	static { ATTRIBUTES.put(TYPE, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20).func_233813_a_()); }
	public PlayerEntity(World world) { super(TYPE, world); }
}
