// Stand-in of the game's MeleeAttackGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;

public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) { }
	/**
	 * Always 0 here, unlike Minecraft's width-based reach.
	 */
	protected double func_179512_a(LivingEntity target) { return 0; }
}
