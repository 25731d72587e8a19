/*
 * JUnit 5 tests that load the mod's compiled classes once and then check, through registries and
 * holders, the ten items, tool tiers, armour, the creative tab and the steel golem. For the golem
 * they cover attributes, goals, damage rules, interaction, movement and renderer. The SERVER and
 * CLIENT worlds are shared by all tests. golem() builds a fresh golem from the registered type,
 * and goal() finds a goal by its priority.
 */
package net.garvolor;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.*;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.garvolor.entity.SteelGolemEntity;
import net.garvolor.entity.SteelGolemEntity.CustomEntity;
import net.garvolor.entity.renderer.SteelGolemRenderer;
import net.garvolor.item.*;
import net.garvolor.itemgroup.SteelItemGroup;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Loader;

class SteelDecoModTest {
	private static final World SERVER = new World(false), CLIENT = new World(true);

	@BeforeAll
	static void load() throws Exception {
		// Runs once before any test; every holder and registry read below depends on the classes
		// it loads.
		Loader.load("target/classes");
	}

	private static CustomEntity golem(World world) {
		// func_200721_a calls the type's factory with this world, giving a new golem on each call.
		return (CustomEntity) SteelGolemEntity.entity.func_200721_a(world);
	}

	private static Goal goal(GoalSelector selector, int priority) {
		// Returns the first goal whose priority equals the one given; get() throws
		// NoSuchElementException when none has it, failing the test.
		return selector.goals.entrySet().stream().filter(entry -> entry.getValue() == priority).findFirst().get().getKey();
	}

	@Test
	void loadingRegistersTheTenItemsAndTheGolemAndFillsTheHolders() {
		for (String name : new String[] { "ingot", "pickaxe", "axe", "sword", "shovel", "hoe", "armor_helmet", "armor_chestplate",
				"armor_leggings", "armor_boots" })
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("steel_deco_mod:steel_" + name)));
		// Exactly ten, so an extra registration fails even when each named item is found.
		assertEquals(10, ForgeRegistries.ITEMS.getValues().size());
		assertSame(SteelGolemEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("steel_deco_mod:steel_golem")));
		// assertSame checks that the ObjectHolder field holds the very instance the registry
		// returned.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("steel_deco_mod:steel_ingot")), SteelIngotItem.block);
	}

	@Test
	void toolsHaveTheSteelTierAndRepairOnlyWithSteel() {
		Item[] tools = { SteelSwordItem.block, SteelAxeItem.block, SteelPickaxeItem.block, SteelShovelItem.block, SteelHoeItem.block };
		// Expected damage per tool in the order of tools above, each written as a sum, e.g. 3 + 3
		// = 6 for the sword.
		float[] attackDamage = { 3 + 3, 1 + 5.5f, 1 + 1, 1 + 1, 0 + 1 };
		for (int i = 0; i < tools.length; i++) {
			TieredItem tool = (TieredItem) tools[i];
			IItemTier tier = tool.func_200891_d();
			assertEquals(361, tool.func_77612_l());
			assertEquals(7f, tier.func_200928_b());
			assertEquals(3, tier.func_200925_d());
			// The pickaxe's tier gives 14 here and every other tool's gives 18, so the pickaxe
			// cannot share their tier object.
			assertEquals(tool == SteelPickaxeItem.block ? 14 : 18, tier.func_200927_e());
			assertEquals(attackDamage[i], tool.func_200894_d());
			// Repair is accepted with a steel ingot and refused with another stack of the same
			// tool.
			assertTrue(tool.func_82789_a(new ItemStack(tool), new ItemStack(SteelIngotItem.block)));
			assertFalse(tool.func_82789_a(new ItemStack(tool), new ItemStack(tool)));
		}
	}

	@Test
	void armourSitsInItsSlotsWithTheSteelMaterialAndItsTextures() {
		// By slot index: FEET, LEGS, CHEST, HEAD.
		Item[] pieces = { SteelArmorItem.boots, SteelArmorItem.legs, SteelArmorItem.body, SteelArmorItem.helmet };
		// HEAD has index 3, so the helmet expects durability 209, protection 3 and layer 1.
		int[] durability = { 247, 285, 304, 209 }, protection = { 3, 8, 8, 3 };
		// Only the leggings, at index 1, use the second texture layer.
		String[] layer = { "1", "2", "1", "1" };
		// EquipmentSlotType has four values here, so each array entry is checked once.
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ArmorItem piece = (ArmorItem) pieces[slot.func_188454_b()];
			IArmorMaterial material = piece.func_200880_d();
			assertEquals(slot, piece.func_185083_B_());
			assertEquals(durability[slot.func_188454_b()], piece.func_77612_l());
			assertEquals(protection[slot.func_188454_b()], piece.func_200881_e());
			assertEquals(12, material.func_200900_a());
			assertEquals("steel_armor", material.func_200897_d());
			assertTrue(piece.func_82789_a(new ItemStack(piece), new ItemStack(SteelIngotItem.block)));
			assertFalse(piece.func_82789_a(new ItemStack(piece), new ItemStack(SteelSwordItem.block)));
			// Only the stack and slot are supplied; the entity and type arguments are null.
			String texture = piece.getArmorTexture(new ItemStack(piece), null, slot, null);
			assertEquals("steel_deco_mod:textures/models/armor/steel_layer_" + layer[slot.func_188454_b()] + ".png", texture);
			// Turns namespace:path into /assets/namespace/path and checks that the file is on the
			// test classpath.
			assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')));
		}
	}

	@Test
	void everyItemIsInTheSteelTabWhoseIconIsAnIngot() {
		// Covers every registered item, so an item added without the tab fails here.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(SteelItemGroup.tab, item.func_77640_w());
		// Building the icon reads SteelIngotItem.block, which is only filled after loading.
		assertSame(SteelIngotItem.block, SteelItemGroup.tab.func_78016_d().func_77973_b());
	}

	@Test
	void aNewGolemHasItsAttributesAndItsSpawnPacketBuildsItOnTheClient() {
		CustomEntity golem = golem(SERVER);
		// LivingEntity starts health at the max health attribute, so 50 is the golem's max health.
		assertEquals(50, golem.func_110143_aJ());
		assertEquals(0.2, golem.func_233637_b_(Attributes.field_233821_d_));
		assertEquals(10, golem.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(16, golem.func_233637_b_(Attributes.field_233819_b_));
		assertEquals(0.2, golem.func_233637_b_(Attributes.field_233820_c_));
		assertEquals(0.5, golem.func_233637_b_(Attributes.field_233824_g_));
		assertEquals(0, golem.func_233637_b_(Attributes.field_233826_i_));
		// MobEntity leaves field_70728_aV at 0, so the golem must set it to 5.
		assertEquals(5, golem.field_70728_aV);
		EntityType<?> type = SteelGolemEntity.entity;
		assertEquals(EntityClassification.CREATURE, type.classification);
		assertTrue(type.immuneToFire);
		assertEquals(1.5f, type.width);
		assertEquals(2.5f, type.height);
		// The packet's type carries the custom client factory, which must build a golem of the
		// registered type in the world passed, here CLIENT.
		FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) golem.func_213297_N();
		CustomEntity spawned = (CustomEntity) packet.type.customClientSpawn(packet, CLIENT);
		assertSame(CLIENT, spawned.field_70170_p);
		assertSame(type, spawned.func_200600_R());
	}

	@Test
	void goalsDespawningDamageAndSounds() throws Exception {
		CustomEntity golem = golem(SERVER);
		Goal melee = goal(golem.field_70714_bg, 1);
		// The method is protected, so reflection is needed to call it.
		Method reach = melee.getClass().getDeclaredMethod("func_179512_a", LivingEntity.class);
		reach.setAccessible(true);
		// Expected reach against another golem is 4 + 1.5 * 1.5 = 6.25. MeleeAttackGoal itself
		// returns 0, so the golem's goal must override this method.
		assertEquals(4 + 1.5 * 1.5, (double) reach.invoke(melee, golem(SERVER)));
		// Priorities run 1 melee, 2 random walking, 3 targeting MonsterEntity (in the target
		// selector), 4 looking around, 5 swimming.
		assertTrue(goal(golem.field_70714_bg, 2) instanceof RandomWalkingGoal);
		assertSame(MonsterEntity.class, ((NearestAttackableTargetGoal<?>) goal(golem.field_70715_bh, 3)).targetClass);
		assertTrue(goal(golem.field_70714_bg, 4) instanceof LookRandomlyGoal);
		assertTrue(goal(golem.field_70714_bg, 5) instanceof SwimGoal);
		// The golem never asks to despawn, even at distance 1000, and field_82179_bU shows
		// func_110163_bv was called.
		assertFalse(golem.func_213397_c(1000));
		assertTrue(golem.field_82179_bU);

		// An anonymous subclass with a null type is enough, since Entity's constructor here only
		// stores the type.
		AbstractArrowEntity arrow = new AbstractArrowEntity(null, SERVER) {
		};
		// An arrow's projectile damage and the two other sources are all refused, leaving health
		// at 50.
		for (DamageSource source : new DamageSource[] { DamageSource.func_76353_a(arrow, null), DamageSource.field_76369_e,
				DamageSource.field_82728_o })
			assertFalse(golem.func_70097_a(source, 5));
		assertEquals(50, golem.func_110143_aJ());
		// This source is accepted, and 50 - 5 = 45.
		assertTrue(golem.func_70097_a(DamageSource.field_76377_j, 5));
		assertEquals(45, golem.func_110143_aJ());

		// The hurt and death sounds must be the iron golem ones from the sound registry.
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt")),
				golem.func_184601_bQ(DamageSource.field_76377_j));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death")), golem.func_184615_bR());
	}

	@Test
	void interactingMountsThePlayerAndSteelIngotsTreatAHurtGolem() {
		CustomEntity golem = golem(SERVER);
		PlayerEntity player = new PlayerEntity(SERVER);
		// Drops health from 50 to 30 first, so there is room to heal.
		golem.func_70097_a(DamageSource.field_76377_j, 20);
		ItemStack sword = new ItemStack(SteelSwordItem.block), ingot = new ItemStack(SteelIngotItem.block);
		player.func_184611_a(Hand.MAIN_HAND, sword);
		// With a sword in hand, interaction returns CONSUME and mounts the player, and health
		// stays at 30.
		assertEquals(ActionResultType.CONSUME, golem.func_230254_b_(player, Hand.MAIN_HAND));
		assertSame(golem, player.func_184187_bx());
		assertEquals(30, golem.func_110143_aJ());

		player.func_184611_a(Hand.MAIN_HAND, ingot);
		golem.func_230254_b_(player, Hand.MAIN_HAND);
		// One ingot heals a quarter of max health: 30 + 50 / 4 = 42.5. The one-item stack is left
		// empty.
		assertEquals(42.5f, golem.func_110143_aJ());
		assertTrue(ingot.func_190926_b());

		CustomEntity whole = golem(CLIENT);
		ingot = new ItemStack(SteelIngotItem.block);
		player.func_184611_a(Hand.MAIN_HAND, ingot);
		// A new golem in CLIENT at full health answers SUCCESS; health 50 and count 1 show no
		// healing and no ingot used.
		assertEquals(ActionResultType.SUCCESS, whole.func_230254_b_(player, Hand.MAIN_HAND));
		assertEquals(50, whole.func_110143_aJ());
		assertEquals(1, ingot.func_190916_E());
	}

	@Test
	void aRiddenGolemFollowsItsRiderAndAFreeOneItsDirection() {
		CustomEntity golem = golem(SERVER);
		PlayerEntity rider = new PlayerEntity(SERVER);
		// Sets the rider's vehicle and adds it to the golem's passengers, which makes the golem
		// ridden.
		rider.func_184220_m(golem);
		rider.field_70177_z = 90;
		rider.field_70125_A = 30;
		rider.field_191988_bg = 1;
		// With a rider the golem takes yaw 90 and half the pitch (30 / 2 = 15), step height 1 and
		// speed 0.2. Moving forward at yaw 90 gives x = -(1 * sin 90) * 0.2 = -0.2.
		golem.func_213352_e(Vector3d.field_186680_a);
		assertEquals(90, golem.field_70177_z);
		assertEquals(15, golem.field_70125_A);
		assertEquals(1, golem.field_70138_W);
		assertEquals(0.2f, golem.func_70689_ay());
		assertEquals(-0.2, golem.func_226277_ct_(), 1e-6);
		// The swing amount moves 40% of the way from its old value toward a target; from 0 toward
		// 0.2 * 4 = 0.8, that gives 0.32.
		assertEquals(0.2 * 4 * 0.4, golem.field_70721_aZ, 1e-6);
		rider.field_191988_bg = 5;
		golem.func_213352_e(Vector3d.field_186680_a);
		// A bigger push gives a target of 1, so 0.32 + (1 - 0.32) * 0.4 = 0.592.
		assertEquals(0.32 + (1 - 0.32) * 0.4, golem.field_70721_aZ, 1e-6);

		CustomEntity free = golem(SERVER);
		free.field_70747_aH = 1;
		free.func_70659_e(0.5f);
		// Without a rider the golem resets field_70747_aH to 0.02 and uses step height 0.5. It
		// moves along its own facing: yaw 0 and speed 0.5 give z = 1 * 0.5 = 0.5.
		free.func_213352_e(new Vector3d(0, 0, 1));
		assertEquals(0.5f, free.field_70138_W);
		assertEquals(0.02f, free.field_70747_aH);
		assertEquals(0.5, free.func_226281_cx_(), 1e-6);
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void theRegisteredRendererDrawsAndPosesTheModelWithItsTexture() throws Exception {
		// Gets the factory the mod registered for the golem type and calls it with a fresh
		// EntityRendererManager.
		MobRenderer renderer = (MobRenderer) RenderingRegistry.FACTORIES.get(SteelGolemEntity.entity)
				.createRenderFor(new EntityRendererManager());
		assertEquals(1f, renderer.field_76989_e);
		assertEquals(new ResourceLocation("steel_deco_mod:textures/entities/steel_golem.png"),
				((EntityRenderer) renderer).func_110775_a(golem(CLIENT)));
		// The golem texture must exist and be 128 pixels wide.
		assertEquals(128, ImageIO.read(getClass().getResource("/assets/steel_deco_mod/textures/entities/steel_golem.png")).getWidth());
		SteelGolemRenderer.Modelsteel_golem model = (SteelGolemRenderer.Modelsteel_golem) renderer.func_217764_d();

		// A one-element array lets the lambda count calls. ModelRenderer calls the buffer once per
		// box here, so 7 means seven boxes across all parts and their children.
		int[] boxes = { 0 };
		model.func_225598_a_(new MatrixStack(), (x, y, z) -> {
			boxes[0]++;
			return null;
		}, 0, 0, 1, 1, 1, 1);
		assertEquals(7, boxes[0]);

		// Limb swing 1, swing amount 0.5, age 0, head yaw 90 and pitch 45 in degrees. The expected
		// head angles are the same values in radians, 1.5708 and 0.7854.
		model.func_225597_a_(golem(CLIENT), 1, 0.5f, 0, 90, 45);
		// At this swing the legs have a nonzero angle, and left and right parts mirror each other.
		assertNotEquals(0, part(model, "LegR").field_78795_f);
		assertEquals(-part(model, "LegL").field_78795_f, part(model, "LegR").field_78795_f);
		assertEquals(-part(model, "HandL").field_78795_f, part(model, "HandR").field_78795_f, 1e-6);
		assertEquals(1.5708, part(model, "Head").field_78796_g, 1e-4);
		assertEquals(0.7854, part(model, "Head").field_78795_f, 1e-4);
	}

	/**
	 * Reads a model part by its declared field name, private or not. A wrong name throws
	 * NoSuchFieldException.
	 */
	private static ModelRenderer part(Object model, String name) throws Exception {
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}
}
