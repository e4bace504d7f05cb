/*
 * Makes the factory a block with a block entity: every newBlockEntity call returns a new
 * FactoryEntity for the given position and state.
 */
package se.valbemex.factory.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import se.valbemex.factory.container.FactoryEntity;

public class FactoryBlock extends Block implements EntityBlock {

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FactoryEntity(pos, state);
	}

}
