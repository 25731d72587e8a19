/*
 * Finds each class in this mod's file that is annotated with ModElement.Tag and builds it by
 * reflection, passing this instance. The elements are then sorted by sortid and initElements is
 * called on each one. That is where they add suppliers to the shared items and entities lists.
 * GarvoLorMod later calls init on every element and drains those lists when registering.
 */
package net.garvolor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class GarvoLorModElements {
	/**
	 * Filled by elements during initElements and read by GarvoLorMod's registry handlers.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public GarvoLorModElements() {
		try {
			// Only the scan data of this mod's own file is read.
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("steel_deco_mod").getFile()
					.getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Each tagged class needs a public constructor taking GarvoLorModElements;
					// otherwise the reflective failure is rethrown as a RuntimeException.
					elements.add((ModElement) clazz.getConstructor(GarvoLorModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Lower sortid runs first, so SteelItemGroup (1) runs before SteelIngotItem (2). Equal ids
		// keep scan order, since List.sort is stable.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final GarvoLorModElements elements;
		protected final int sortid;

		public ModElement(GarvoLorModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}
	}
}
