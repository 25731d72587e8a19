/*
 * Client-side drawing for the steel golem. ModelRegisterHandler, subscribed by SteelGolemEntity's
 * constructor, binds SteelGolemEntity.entity to a MobRenderer that uses Modelsteel_golem and a
 * single fixed texture. The model builds its tree of parts once in its constructor, rooted at
 * Model. Rendering draws only that root, which carries every child, and func_225597_a_ rewrites
 * the head, leg and hand angles on each call from the swing and look values it is given.
 */
package net.garvolor.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.garvolor.entity.SteelGolemEntity;

@OnlyIn(Dist.CLIENT)
public class SteelGolemRenderer {
	
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory makes a new Modelsteel_golem for every renderer it builds.
			RenderingRegistry.registerEntityRenderingHandler(SteelGolemEntity.entity,
					renderManager -> new MobRenderer(renderManager, new SteelGolemRenderer.Modelsteel_golem(), 1f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every golem gets the same texture, under the steel_deco_mod
							// namespace.
							return new ResourceLocation("steel_deco_mod:textures/entities/steel_golem.png");
						}
					});
		}
	}
 
	public static class Modelsteel_golem extends EntityModel<Entity> {
		
		
		/**
		 * Tree layout: Head and Limbs hang from Model, Legs and Hands from Limbs, LegL and LegR
		 * from Legs, HandL and HandR from Hands, and each hand holds an _r1 child that carries its
		 * cube.
		 */
		private final ModelRenderer Model;
		private final ModelRenderer Head;
		private final ModelRenderer Limbs;
		private final ModelRenderer Legs;
		private final ModelRenderer LegL;
		private final ModelRenderer LegR;
		private final ModelRenderer Hands;
		private final ModelRenderer HandL;
		private final ModelRenderer HandL_r1;
		private final ModelRenderer HandR;
		private final ModelRenderer HandR_r1;
		
		public Modelsteel_golem() {
			
			field_78090_t = 128;
			field_78089_u = 128;

			Model = new ModelRenderer(this);
			Model.func_78793_a(0.0F, 24.0F, 0.0F);
			// A turn of about π on the second axis, applied to the whole tree because every other
			// part hangs from Model.
			setRotationAngle(Model, 0.0F, 3.1416F, 0.0F);
			Model.func_78784_a(40, 0).func_228303_a_(-5.0F, -19.0F, -1.0F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			Model.func_78784_a(0, 0).func_228303_a_(-8.0F, -31.0F, -5.0F, 15.0F, 12.0F, 10.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -33.0F, 0.0F);
			// Head's pivot at (0, -33, 0) is relative to Model's pivot at (0, 24, 0), not
			// absolute.
			Model.func_78792_a(Head);
			Head.func_78784_a(0, 22).func_228303_a_(-5.0F, -7.0F, -4.0F, 9.0F, 9.0F, 8.0F, 0.0F, false);

			// Limbs, Legs and Hands have origin pivots and no cubes; they only group parts, and
			// nothing animates them.
			Limbs = new ModelRenderer(this);
			Limbs.func_78793_a(0.0F, 0.0F, 0.0F);
			Model.func_78792_a(Limbs);
			

			Legs = new ModelRenderer(this);
			Legs.func_78793_a(0.0F, 0.0F, 0.0F);
			Limbs.func_78792_a(Legs);
			

			LegL = new ModelRenderer(this);
			LegL.func_78793_a(-5.0F, -14.0F, 2.0F);
			Legs.func_78792_a(LegL);
			LegL.func_78784_a(42, 48).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 15.0F, 5.0F, 0.0F, false);

			LegR = new ModelRenderer(this);
			LegR.func_78793_a(4.0F, -13.0F, 1.0F);
			Legs.func_78792_a(LegR);
			LegR.func_78784_a(20, 48).func_228303_a_(-3.0F, -2.0F, -2.0F, 6.0F, 15.0F, 5.0F, 0.0F, false);

			Hands = new ModelRenderer(this);
			Hands.func_78793_a(0.0F, 0.0F, 0.0F);
			Limbs.func_78792_a(Hands);
			
			HandL = new ModelRenderer(this);
			HandL.func_78793_a(-11.0F, -30.0F, 0.0F);
			Hands.func_78792_a(HandL);
			// The fixed -1.5708 turn sits on this child, so the swing written to HandL in
			// func_225597_a_ is applied on top of it without overwriting it.
			HandL_r1 = new ModelRenderer(this);
			HandL_r1.func_78793_a(1.0F, -1.0F, 0.0F);
			HandL.func_78792_a(HandL_r1);
			setRotationAngle(HandL_r1, 0.0F, -1.5708F, 0.0F);
			HandL_r1.func_78784_a(0, 39).func_228303_a_(-3.0F, 0.0F, -2.0F, 6.0F, 22.0F, 4.0F, 0.0F, false);

			HandR = new ModelRenderer(this);
			HandR.func_78793_a(11.0F, -30.0F, 1.0F);
			Hands.func_78792_a(HandR);
			HandR_r1 = new ModelRenderer(this);
			HandR_r1.func_78793_a(-2.0F, -1.0F, -1.0F);
			HandR.func_78792_a(HandR_r1);
			setRotationAngle(HandR_r1, 0.0F, -1.5708F, 0.0F);
			HandR_r1.func_78784_a(34, 22).func_228303_a_(-3.0F, 0.0F, -2.0F, 6.0F, 22.0F, 4.0F, 0.0F, false);

		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {

			// Children draw through the root, so parts not attached under Model would never
			// appear.
			Model.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);

		}

		/**
		 * Overwrites all three angles; it is only used during construction.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {

			

			// LegR and LegL get equal and opposite angles from the same cosine, so they swing in
			// antiphase.
			LegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;

			// Divides degrees by 180/π to get radians; a netHeadYaw of 90 gives about 1.5708.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// Adding pi puts HandR half a cycle out of phase with HandL, which uses the same 0.6662
			// frequency.
			HandR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1 * limbSwingAmount;
			

			LegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;

			// Hands use frequency 0.6662 against 1 for the legs. At limbSwing π, the legs get
			// cos(π) = -1 while HandL gets about cos(2.093) ≈ -0.5, both times limbSwingAmount,
			// and a limbSwingAmount of 0 leaves every limb at angle 0.
			HandL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1 * limbSwingAmount;

		}
		
		
		
	}

}
