/*
 * Element with sortid 2 that adds a supplier for the steel_ingot item, placed in SteelItemGroup's
 * tab. Forge fills the block holder with the registered item.
 */
package net.garvolor.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;
import net.garvolor.GarvoLorModElements;
import net.garvolor.itemgroup.SteelItemGroup;

@GarvoLorModElements.ModElement.Tag
public class SteelIngotItem extends GarvoLorModElements.ModElement {
	@ObjectHolder("steel_deco_mod:steel_ingot")
	public static final Item block = null;

	public SteelIngotItem(GarvoLorModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(SteelItemGroup.tab)).setRegistryName("steel_ingot"));
	}
}
