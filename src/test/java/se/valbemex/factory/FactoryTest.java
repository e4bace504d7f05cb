/*
 * Checks the factory through the paths a game would use: the item-handler capability, as a pipe
 * would, and a Wthit built from the mod's two WTHIT plugins, as a player looking at the block
 * would. Assertions compare returned stacks and tooltip text, in which each coloured part prints
 * as its colour in brackets before its text.
 */
package se.valbemex.factory;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import mcp.mobius.waila.Wthit;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;
import se.valbemex.factory.compat.wthit.*;
import se.valbemex.factory.container.*;

class FactoryTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own factory, handler and
	 * Wthit.
	 */
	FactoryEntity factory = place(4);
	IItemHandler pipe = factory.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow();
	Wthit wthit = new Wthit(new FactoryWthitCommon(), new FactoryWthitClient());

	static {
		Language.load("factory");
		Language.load("test");
	}

	// Sticks from planks in recipe slots 1 and 4, fed by inbox slots 10 and 13.
	static FactoryEntity place(int sticks) {
		new Factory(new FMLJavaModLoadingContext());
		var factory = (FactoryEntity) Factory.FACTORY.get().newBlockEntity(null, null);
		factory.setItem(0, new ItemStack("stick", sticks));
		factory.setItem(1, planks(1));
		factory.setItem(4, planks(1));
		return factory;
	}

	static ItemStack planks(int count) {
		return new ItemStack("planks", count);
	}

	String look(BlockEntity entity) {
		return wthit.lookAt(Factory.FACTORY.get(), entity).toString();
	}

	@Test
	void pipesFeedTheFactoryAndTakeItsProducts() {
		pipe.insertItem(0, planks(2), false);
		pipe.insertItem(0, planks(2), false);
		// 8 sticks means two crafts of 4, each taking a plank from inbox 10 and one from inbox 13,
		// so the four planks were split two and two.
		assertEquals("8 stick", pipe.extractItem(2, 64, false).toString());
	}

	@Test
	void handlerTakesOnlyIngredientsAndGivesOnlyProducts() {
		// 64 of the 70 planks are taken, so 6 come back.
		assertEquals(6, pipe.insertItem(0, planks(70), false).getCount());
		assertEquals(1, pipe.insertItem(0, new ItemStack("stick", 1), false).getCount());
		assertEquals(1, pipe.insertItem(2, planks(1), false).getCount());
		assertTrue(pipe.extractItem(1, 1, false).isEmpty());
		// Simulated, neither changes a slot: one craft, 4 sticks.
		pipe.insertItem(0, planks(1), true);
		pipe.insertItem(0, planks(1), false);
		pipe.extractItem(2, 2, true);
		assertEquals(4, pipe.getStackInSlot(2).getCount());
	}

	@Test
	void wthitShowsTheStatusOfTheLookedAtFactory() {
		assertEquals("[(RED)Missing [1 planks](RED) planks]", look(factory));
		assertEquals("[(GRAY)No recipe]", look(place(0)));
		// A null entity is an instance of no target class, so no data provider runs.
		assertEquals("[]", look(null));
		factory.setItem(19, new ItemStack("stick", 56));
		factory.setItem(10, planks(5));
		factory.setItem(13, planks(5));
		factory.setChanged();
		// Two crafts bring the output to 64 sticks and leave 3 planks in each inbox.
		assertEquals("[(YELLOW)Output full: [64 stick](YELLOW) stick]", look(factory));
		var status = new FactoryStatus("test.positional", ChatFormatting.YELLOW, List.of(planks(1), factory.getItem(0)));
		wthit.blockData((data, accessor, config) -> data.addImmediate(new FactoryWthitCommon.StatusData(status)), BlockEntity.class);
		// The expected text puts the yield, the second stack in the list, before the planks, the
		// first.
		assertEquals("[[4 stick](YELLOW) stick(YELLOW) from [1 planks](YELLOW) planks(YELLOW).]", look(new BlockEntity(null, null, null)));
	}
}
