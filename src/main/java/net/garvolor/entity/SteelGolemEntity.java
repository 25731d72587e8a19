/*
 * Registers a steel golem creature type for the mod and defines how it behaves. The static entity
 * type is built at class load. The element's constructor hooks a renderer handler and an attribute
 * handler onto the mod event bus, and initElements hands the type to the shared element list. The
 * attribute handler stores the type's base values when Forge fires the creation event.
 * CustomEntity is the live mob: it sets up its goals, refuses some damage, plays iron golem sounds
 * by name, passes each player interaction to a procedure, and in its movement method can drive
 * itself from its first passenger's input.
 */
package net.garvolor.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.garvolor.GarvoLorModElements;
import net.garvolor.entity.renderer.SteelGolemRenderer;
import net.garvolor.procedures.SteelGolemTreatmentProcedure;

@GarvoLorModElements.ModElement.Tag
public class SteelGolemEntity extends GarvoLorModElements.ModElement {
	/**
	 * Built once at class load, so the packet constructor of CustomEntity and both event handlers
	 * read this one instance. The custom client factory is that same packet constructor, and
	 * steel_golem serves as both the build key and the registry name.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new,
			EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.5f, 2.5f)
					.func_206830_a("steel_golem").setRegistryName("steel_golem");

	public SteelGolemEntity(GarvoLorModElements instance) {
		super(instance, 104);

		// Both handlers are only subscribed here, so they receive mod-bus events only if this
		// element is constructed before those events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SteelGolemRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier returns the static field itself, so the element list and the attribute
		// handler refer to the same type.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's default set and adds seven values, reassigning builder after
			// each call. The field_233821_d_ value of 0.2 set here is read back in func_213352_e
			// when a living passenger drives the golem.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.2);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 50);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 10);
			builder = builder.func_233815_a_(Attributes.field_233819_b_, 16);
			builder = builder.func_233815_a_(Attributes.field_233820_c_, 0.2);
			builder = builder.func_233815_a_(Attributes.field_233824_g_, 0.5);
			
			// The finished map is stored against the same static type that initElements supplies.
			event.put(entity, builder.func_233813_a_());
			
		}
	}

	
	/**
	 * The spawned mob: the packet constructor delegates to the (type, world) constructor, so
	 * per-instance setup happens in one place.
	 */
	public static class CustomEntity extends CreatureEntity {
		
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {

			super(type, world);

			this.field_70728_aV = 5;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after super's. Slots 1, 2, 4 and 5 go to field_70714_bg;
			// field_70715_bh gets only the MonsterEntity targeting goal at slot 3.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2D, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Replaces the superclass value with 4.0 plus the square of the target's
					// func_213311_cf(); for example, 0.6 gives 4.0 + 0.36 = 4.36.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223225_d_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Looks up the iron golem step sound in Forge's sound registry on every call and plays
			// it with 0.15 and 1; pos and blockIn are ignored.
			this.func_184185_a(
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 0.15f,
					1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is not consulted, so every hit gives the same sound.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.iron_golem.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.iron_golem.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose func_76364_f() is an arrow, and the two listed DamageSource constants,
			// return false before super is reached; every other source goes through the
			// superclass.
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// retval is fixed from the world's func_201670_d() flag before super runs. Super's own
			// result is discarded, so this value is returned whatever super or the procedure does.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			// Runs on every interaction, whatever the held item, before the procedure.
			sourceentity.func_184220_m(this);
			{
				// The procedure gets its inputs by string key: the world, this entity's current x,
				// y and z, the entity itself, and the stack that was read before super ran.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", this.field_70170_p);
				dependencies.put("x", this.func_226277_ct_());
				dependencies.put("y", this.func_226278_cu_());
				dependencies.put("z", this.func_226281_cx_());
				dependencies.put("entity", this);
				dependencies.put("itemstack", itemstack);
				SteelGolemTreatmentProcedure.executeProcedure(dependencies);
			}
			return retval;
		}

		@Override
		public void func_213352_e(net.minecraft.util.math.vector.Vector3d dir) {
			// Holds the first passenger, or null when the list is empty.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// This branch reads the passenger's fields, so it expects the list to be non-empty
			// whenever func_184207_aI() is true.
			if (this.func_184207_aI()) {
				// The passenger's field_70177_z is copied into four of this entity's angle fields,
				// and half its field_70125_A into field_70125_A.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				if (entity instanceof LivingEntity) {
					// Only a LivingEntity passenger moves the golem. Its field_70702_br becomes x
					// and its field_191988_bg becomes z of the vector passed to super, with y
					// always 0, after speed is set from the field_233821_d_ attribute.
					this.func_70659_e((float)this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					super.func_213352_e(new net.minecraft.util.math.vector.Vector3d(strafe, 0, forward));
				}
				// The old field_70721_aZ is saved first, then moved 40% of the way toward f4
				// (capped at 1). Starting at 0 with f4 = 1, it becomes 0.4 and then 0.64;
				// field_184619_aG accumulates each new value.
				this.field_184618_aE = this.field_70721_aZ;
				double d0 = func_226277_ct_() - this.field_70169_q;
				double d1 = func_226281_cx_() - this.field_70166_s;
				float f4 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F;
				if (f4 > 1.0F)
					f4 = 1.0F;
				this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without that condition, the direction passes through unchanged, with
				// field_70138_W at 0.5 instead of 1.0 and field_70747_aH at a flat 0.02.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}

	}

}
