/*
 * Element with sortid 1 that creates the shared tabsteel creative tab in initElements. The tab's
 * icon is a stack of the registered steel ingot.
 */
package net.garvolor.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.garvolor.GarvoLorModElements;
import net.garvolor.item.SteelIngotItem;

@GarvoLorModElements.ModElement.Tag
public class SteelItemGroup extends GarvoLorModElements.ModElement {
	public static ItemGroup tab;

	public SteelItemGroup(GarvoLorModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabsteel") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Reads the holder on each call, so the icon is right once registration has filled
				// it.
				return new ItemStack(SteelIngotItem.block);
			}
		};
	}
}
