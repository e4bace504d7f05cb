/*
 * Sets up the mod's registrations under the "factory" namespace: one register for blocks, which
 * holds the factory block, and one for block entity types, which holds its entity type. The
 * constructor attaches both to the mod event bus, and FACTORY and FACTORY_ENTITY give their values
 * only after that.
 */
package se.valbemex.factory;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

import se.valbemex.factory.blocks.FactoryBlock;
import se.valbemex.factory.container.FactoryEntity;

@Mod("factory")
public class Factory {

	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "factory");
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "factory");
	public static final RegistryObject<FactoryBlock> FACTORY = BLOCKS.register("factory", FactoryBlock::new);
	/**
	 * The type's factory is FactoryEntity's (pos, state) constructor.
	 */
	public static final RegistryObject<BlockEntityType<FactoryEntity>> FACTORY_ENTITY = BLOCK_ENTITIES.register("factory", () -> new BlockEntityType<>(FactoryEntity::new));

	public Factory(FMLJavaModLoadingContext context) {
		BLOCKS.register(context.getModEventBus());
		BLOCK_ENTITIES.register(context.getModEventBus());
	}

}
