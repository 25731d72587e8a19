// Stand-in of the game's LivingEntity; ATTRIBUTES holds the attribute map of each type.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.entity.ai.attributes.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	public static final Map<EntityType<?>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();
	private final AttributeModifierMap attributes;
	private float health, speed;
	private final ItemStack[] held = { ItemStack.field_190927_a, ItemStack.field_190927_a };
	public float field_70747_aH = 0.02F, field_70761_aq, field_70759_as, field_191988_bg, field_70702_br, field_70721_aZ,
			field_184618_aE, field_184619_aG;
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		attributes = ATTRIBUTES.get(type);
		if (attributes == null)
			throw new IllegalStateException("no attributes for " + type);
		health = func_110138_aP();
	}
	public float func_110143_aJ() { return health; }
	public float func_110138_aP() { return (float) func_233637_b_(Attributes.field_233818_a_); }
	public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, func_110138_aP())); }
	public void func_70691_i(float amount) { func_70606_j(health + amount); }
	public double func_233637_b_(Attribute attribute) { return attributes.values.get(attribute); }
	/**
	 * Takes the full amount off health and returns true for any source here; Minecraft applies
	 * invulnerability, armour and hurt cooldowns.
	 */
	public boolean func_70097_a(DamageSource source, float amount) { func_70606_j(health - amount); return true; }
	public float func_70689_ay() { return speed; }
	public void func_70659_e(float speed) { this.speed = speed; }
	/**
	 * Only moves horizontally by speed here, with no gravity, friction or limb swing update,
	 * unlike Minecraft.
	 */
	public void func_213352_e(Vector3d dir) {
		field_70169_q = func_226277_ct_();
		field_70166_s = func_226281_cx_();
		double sin = Math.sin(Math.toRadians(field_70177_z)), cos = Math.cos(Math.toRadians(field_70177_z));
		func_70107_b(field_70169_q + (dir.field_72450_a * cos - dir.field_72449_c * sin) * speed, func_226278_cu_(),
				field_70166_s + (dir.field_72449_c * cos + dir.field_72450_a * sin) * speed);
	}
	public ItemStack func_184586_b(Hand hand) { return held[hand.ordinal()]; }
	public void func_184611_a(Hand hand, ItemStack stack) { held[hand.ordinal()] = stack; }
	public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }
	protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
	protected SoundEvent func_184615_bR() { return null; }
}
