package net.garvolor.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.garvolor.item.SteelIngotItem;

public class SteelGolemTreatmentProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (itemstack.func_77973_b() == SteelIngotItem.block && entity instanceof LivingEntity) {
			LivingEntity living = (LivingEntity) entity;
			// A steel ingot heals a quarter of the max health, and only a hurt golem uses one.
			if (living.func_110143_aJ() < living.func_110138_aP()) {
				living.func_70691_i(living.func_110138_aP() / 4);
				itemstack.func_190918_g(1);
			}
		}
	}
}
