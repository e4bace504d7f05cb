/*
 * Drives one factory entity with no world around it: it registers the mod, sets a recipe of 4
 * sticks from one plank in each of recipe slots 2 and 5, and feeds each argument pair (item name,
 * count) through the item-handler capability, one item per insert. It then prints the counts
 * taken, what the handler's last slot gives up, and the WTHIT tooltip.
 */
import mcp.mobius.waila.Wthit;
import net.minecraft.locale.Language;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import se.valbemex.factory.Factory;
import se.valbemex.factory.compat.wthit.*;
import se.valbemex.factory.container.FactoryEntity;

// The game's part for a factory making 4 sticks from 2 planks; a hopper pipes in the argument items
// one at a time into slot 0, the emptiest.
public class FactoryExample {
	public static void main(String[] args) {
		// Must run first, because it fills Factory.FACTORY and FACTORY_ENTITY, and get() reads
		// them on the next lines and in the FactoryEntity constructor.
		new Factory(new FMLJavaModLoadingContext());
		Language.load("factory");
		var factory = (FactoryEntity) Factory.FACTORY.get().newBlockEntity(null, null);
		factory.setItem(0, new ItemStack("stick", 4));
		factory.setItem(2, new ItemStack("planks", 1));
		factory.setItem(5, new ItemStack("planks", 1));
		var pipe = factory.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow();
		// Arguments pair up as in "planks 3"; an odd last argument is skipped, and a count that is
		// not a number makes parseInt throw.
		for (int i = 0; i + 1 < args.length; i += 2) {
			int in = 0;
			for (int n = Integer.parseInt(args[i + 1]); n > 0; n--) {
				in += pipe.insertItem(0, new ItemStack(args[i], 1), false).isEmpty() ? 1 : 0;
			}
			System.out.println("piped in " + in + " of " + args[i + 1] + " " + args[i]);
		}
		System.out.println("piped out " + pipe.extractItem(pipe.getSlots() - 1, 64, false));
		System.out.println("WTHIT: " + new Wthit(new FactoryWthitCommon(), new FactoryWthitClient()).lookAt(Factory.FACTORY.get(), factory));
	}
}
