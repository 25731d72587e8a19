// Stand-in of Forge's EntityAttributeCreationEvent.
package net.minecraftforge.event.entity;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;

public class EntityAttributeCreationEvent {
	/**
	 * Overwrites duplicates, where Forge throws instead.
	 */
	public void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) { LivingEntity.ATTRIBUTES.put(type, map); }
}
