/*
 * Generates block-state, block-model and item-model data for the mod's tall barrels, classic
 * chest, shulker boxes, mini chest, wooden chests and chest minecarts. generateBlockStateModels is
 * the only entry point that does work: it takes the item-model sink and the simple model sink from
 * blockModels and passes them, with blockModels itself, to one helper per block family. Each
 * helper writes model files through the simple sink and registers a block-state definition on
 * blockModels' state sink. It then records an item model, either a plain model reference or a
 * model paired with a special renderer. Each wooden chest and its minecart are given the same
 * class_2246 block's texture map as particle.
 */
package moi.ellie.storageoptions.datagen

import java.util.function.BiConsumer

import moi.ellie.storageoptions.StorageOptions
import moi.ellie.storageoptions.block.ChestBlock
import moi.ellie.storageoptions.block.ClassicChestBlock
import moi.ellie.storageoptions.block.MiniChestBlock
import moi.ellie.storageoptions.block.ShulkerBoxBlock
import moi.ellie.storageoptions.block.TallBarrelBlock
import moi.ellie.storageoptions.block.misc.BarrelType
import moi.ellie.storageoptions.block.misc.ChestType
import moi.ellie.storageoptions.client.render.BlockInMinecartItemRenderer
import moi.ellie.storageoptions.client.render.ChestInMinecartItemRenderer
import moi.ellie.storageoptions.client.render.ChestItemModelRenderer
import moi.ellie.storageoptions.client.render.ShulkerBoxItemModelRenderer
import moi.ellie.storageoptions.item.ChestMinecartItem
import moi.ellie.storageoptions.registration.ModBlocks
import moi.ellie.storageoptions.registration.ModItems

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput
import net.minecraft.class_10405
import net.minecraft.class_10410
import net.minecraft.class_10411
import net.minecraft.class_2246
import net.minecraft.class_2741
import net.minecraft.class_2960
import net.minecraft.class_4910
import net.minecraft.class_4915
import net.minecraft.class_4925
import net.minecraft.class_4926
import net.minecraft.class_4943
import net.minecraft.class_4944
import net.minecraft.class_4945
import net.minecraft.class_4946
import net.minecraft.class_7923
import net.minecraft.class_807

/**
 * Model provider whose output depends only on the ModBlocks and ModItems entries it names and the
 * ModelTemplates it applies; it keeps no state between calls.
 */
class ModModels(output: FabricDataOutput) : FabricModelProvider(output) {
    /**
     * Both sinks are read once and reused by every helper, so all models and item entries from one
     * run go to the same outputs.
     */
    override fun generateBlockStateModels(blockModels: class_4910) {
        val itemModelOutput = blockModels.field_55238
        val simpleModelOutput = blockModels.field_22831

        // Every entry of ModBlocks.BARRELS is handled by the same routine, so each barrel needs
        // textures named after its own id; an empty list simply emits nothing.
        for (barrelBlock in ModBlocks.BARRELS) {
            generateTallBarrelModels(barrelBlock, blockModels, simpleModelOutput, itemModelOutput)
        }

        generateClassicChestModels(ModBlocks.CLASSIC_CHEST, blockModels, simpleModelOutput, itemModelOutput)

        for (block in ModBlocks.SHULKER_BOXES) {
            generateShulkerBoxModels(block, blockModels, simpleModelOutput, itemModelOutput)
        }

        // The mini chest's front texture points at the classic chest's "_single_front" texture, so
        // that texture must exist alongside the classic chest's other textures.
        generateMiniChestModels(ModBlocks.MINI_CHEST, blockModels, simpleModelOutput, itemModelOutput)

        // The texture map built here from a class_2246 block serves as particle for the chest's
        // block model and item model; the matching minecart call below builds it from the same
        // block.
        generateChestModels(
            ModBlocks.OAK_CHEST,
            class_4944.method_25901(class_2246.field_10161),
            blockModels,
            simpleModelOutput,
            itemModelOutput
        )
        generateChestModels(
            ModBlocks.SPRUCE_CHEST,
            class_4944.method_25901(class_2246.field_10323),
            blockModels,
            simpleModelOutput,
            itemModelOutput
        )
        generateChestModels(
            ModBlocks.DARK_OAK_CHEST,
            class_4944.method_25901(class_2246.field_10246),
            blockModels,
            simpleModelOutput,
            itemModelOutput
        )

        // Each minecart is paired with the chest it carries, whose identifier ends up in the item
        // renderer; swapping the chest argument changes which chest the minecart item shows.
        generateChestMinecartModel(
            ModItems.OAK_CHEST_MINECART,
            ModBlocks.OAK_CHEST,
            class_4944.method_25901(class_2246.field_10161),
            simpleModelOutput,
            itemModelOutput
        )
        generateChestMinecartModel(
            ModItems.SPRUCE_CHEST_MINECART,
            ModBlocks.SPRUCE_CHEST,
            class_4944.method_25901(class_2246.field_10323),
            simpleModelOutput,
            itemModelOutput
        )
        generateChestMinecartModel(
            ModItems.DARK_OAK_CHEST_MINECART,
            ModBlocks.DARK_OAK_CHEST,
            class_4944.method_25901(class_2246.field_10246),
            simpleModelOutput,
            itemModelOutput
        )

        // Unlike the wooden chest minecarts, the classic chest minecart gets no chest identifier
        // and uses BlockInMinecartItemRenderer; it reuses the same particle source as OAK_CHEST.
        itemModelOutput.method_75343(
            ModItems.CLASSIC_CHEST_MINECART,
            class_10410
                .method_65482(
                    ModelTemplates.CHEST_MINECART.method_48525(
                        ModItems.CLASSIC_CHEST_MINECART,
                        class_4944.method_25901(class_2246.field_10161),
                        simpleModelOutput
                    ),
                    BlockInMinecartItemRenderer.Unbaked()
                )
        )
    }

    /**
     * Left empty because every item model here is written through itemModelOutput inside
     * generateBlockStateModels.
     */
    override fun generateItemModels(generator: class_4915) {
    }

    /**
     * Writes one CHEST_MINECART model named after the minecart item and links it to a renderer
     * that receives the carried chest's identifier.
     */
    private fun generateChestMinecartModel(
        minecartItem: ChestMinecartItem,
        chest: ChestBlock,
        particle: class_4944,
        simpleModelOutput: BiConsumer<class_2960, class_10411>,
        itemModelOutput: class_10405
    ) {
        // method_48525 both writes the model through simpleModelOutput and returns its id, which
        // the item entry below refers to.
        val minecartModelId: class_2960 =
            ModelTemplates.CHEST_MINECART.method_48525(minecartItem, particle, simpleModelOutput)
        // The identifier is reached through the block's holder and its key, not through
        // minecartItem, so the renderer is keyed by the chest block.
        val chestId: class_2960 = chest.method_40142().method_40237().method_29177()

        itemModelOutput.method_75343(
            minecartItem,
            class_10410.method_65482(minecartModelId, ChestInMinecartItemRenderer.Unbaked(chestId, 0f))
        )
    }

    /**
     * Block states for a tall barrel: open/closed crossed with single, bottom and top parts.
     */
    fun generateTallBarrelModels(
        block: TallBarrelBlock,
        blockModels: class_4910,
        simpleModelOutput: BiConsumer<class_2960, class_10411>,
        itemModelOutput: class_10405
    ) {
        // The closed single barrel model is written first and its id kept, because the item model
        // at the end reuses this id rather than a wrapped variant.
        val singleBarrelModelId: class_2960 =
            class_4946.field_23040.method_25923(block, simpleModelOutput)
        val singleBarrelModel: class_807 = class_4910.method_67835(singleBarrelModelId)

        // Starts from the same template textures as the single barrel and swaps only the top slot
        // for the block's "_top_open" texture, then writes the result under the block id with the
        // "_open" suffix.
        val openSingleBarrelModel: class_807 = class_4910.method_67835(
            class_4946.field_23040
                .get(block)
                .method_25917 {
                    it.method_25868(
                        class_4945.field_23015,
                        class_4944.method_25866(block, "_top_open")
                    )
                }
                .method_25915(block, "_open", simpleModelOutput)
        )

        // Side textures are named after the block id without its last segment
        val barrelName = class_7923.field_41175.method_10221(block).method_12832().substringBeforeLast('_')

        // Bottom and top parts override only the side slot, keeping the template's other textures;
        // the suffixes "_bottom" and "_top" keep their model files apart.
        val bottomBarrelModel: class_807 = class_4910.method_67835(
            class_4946.field_23040
                .get(block)
                .method_25917 {
                    it.method_25868(
                        class_4945.field_23018,
                        StorageOptions.id("block/" + barrelName + "_bottom_barrel_side")
                    )
                }
                .method_25915(block, "_bottom", simpleModelOutput)
        )
        val topBarrelModel: class_807 = class_4910.method_67835(
            class_4946.field_23040
                .get(block)
                .method_25917 {
                    it.method_25868(
                        class_4945.field_23018,
                        StorageOptions.id("block/" + barrelName + "_top_barrel_side")
                    )
                }
                .method_25915(block, "_top", simpleModelOutput)
        )
        // The open top part overrides both the side and the top slot, combining the top side
        // texture with the "_top_open" texture, and is written under "_top_open".
        val openTopBarrelModel: class_807 = class_4910.method_67835(
            class_4946.field_23040
                .get(block)
                .method_25917 {
                    it.method_25868(class_4945.field_23018, StorageOptions.id("block/" + barrelName + "_top_barrel_side"))
                    it.method_25868(class_4945.field_23015, class_4944.method_25866(block, "_top_open"))
                }
                .method_25915(block, "_top_open", simpleModelOutput)
        )

        // The dispatch covers all six combinations of the boolean property and BARREL_TYPE, three
        // types times two values, so every state of the block has a model.
        blockModels.field_22830.accept(
            class_4925.method_67852(block)
                .method_67859(
                    class_4926.method_67865(class_2741.field_12537, TallBarrelBlock.BARREL_TYPE)
                        .method_25798(false, BarrelType.SINGLE, singleBarrelModel)
                        .method_25798(true, BarrelType.SINGLE, openSingleBarrelModel)
                        .method_25798(false, BarrelType.BOTTOM, bottomBarrelModel)
                        .method_25798(true, BarrelType.BOTTOM, bottomBarrelModel)
                        .method_25798(false, BarrelType.TOP, topBarrelModel)
                        .method_25798(true, BarrelType.TOP, openTopBarrelModel)
                )
                .method_25775(class_4910.field_56792)
        )

        // The barrel item always shows the closed single model.
        itemModelOutput.method_75343(
            block.method_8389(),
            class_10410.method_65481(singleBarrelModelId)
        )
    }

    /**
     * Builds three chest models from one template each, taking textures named by the block id plus
     * suffixes, and selects them by CHEST_TYPE.
     */
    fun generateClassicChestModels(
        block: ClassicChestBlock,
        blockModels: class_4910,
        simpleModelOutput: BiConsumer<class_2960, class_10411>,
        itemModelOutput: class_10405
    ) {
        // Kept as a raw id rather than wrapped at once, because it is needed both for the SINGLE
        // variant and for the item model below; the single model sets no back texture while left
        // and right do.
        val singleChestModel: class_2960 = ModelTemplates.SINGLE_CLASSIC_CHEST.method_25847(
            block,
            "_single",
            class_4944()
                .method_25868(class_4945.field_23018, class_4944.method_25866(block, "_side"))
                .method_25868(class_4945.field_23015, class_4944.method_25866(block, "_single_top"))
                .method_25868(class_4945.field_23014, class_4944.method_25866(block, "_single_bottom"))
                .method_25868(class_4945.field_23016, class_4944.method_25866(block, "_single_front")),
            simpleModelOutput
        )
        // Left and right halves share the "_side" texture but take their own top, bottom, front
        // and back textures, named with "_left_" or "_right_" prefixes on the suffix.
        val leftChestModel: class_807 = class_4910.method_67835(
            ModelTemplates.LEFT_CLASSIC_CHEST.method_25847(
                block, "_left", class_4944()
                    .method_25868(class_4945.field_23018, class_4944.method_25866(block, "_side"))
                    .method_25868(class_4945.field_23015, class_4944.method_25866(block, "_left_top"))
                    .method_25868(class_4945.field_23014, class_4944.method_25866(block, "_left_bottom"))
                    .method_25868(class_4945.field_23016, class_4944.method_25866(block, "_left_front"))
                    .method_25868(class_4945.field_23017, class_4944.method_25866(block, "_left_back")),
                simpleModelOutput
            )
        )
        val rightChestModel: class_807 = class_4910.method_67835(
            ModelTemplates.RIGHT_CLASSIC_CHEST.method_25847(
                block,
                "_right",
                class_4944()
                    .method_25868(class_4945.field_23018, class_4944.method_25866(block, "_side"))
                    .method_25868(class_4945.field_23015, class_4944.method_25866(block, "_right_top"))
                    .method_25868(class_4945.field_23014, class_4944.method_25866(block, "_right_bottom"))
                    .method_25868(class_4945.field_23016, class_4944.method_25866(block, "_right_front"))
                    .method_25868(class_4945.field_23017, class_4944.method_25866(block, "_right_back")),
                simpleModelOutput
            )
        )
        // Each of the three CHEST_TYPE values gets exactly one model, with the same extra dispatch
        // from class_4910 that the mini chest uses.
        blockModels.field_22830.accept(
            class_4925.method_67852(block)
                .method_67859(
                    class_4926.method_67864(ClassicChestBlock.CHEST_TYPE)
                        .method_25794(ChestType.SINGLE, class_4910.method_67835(singleChestModel))
                        .method_25794(ChestType.LEFT, leftChestModel)
                        .method_25794(ChestType.RIGHT, rightChestModel)
                )
                .method_25775(class_4910.field_56795)
        )

        itemModelOutput.method_75343(
            block.method_8389(),
            class_10410.method_65481(singleChestModel)
        )
    }

    /**
     * The block state is left to blockModels.method_65422; this helper itself writes only the item
     * model.
     */
    fun generateShulkerBoxModels(
        block: ShulkerBoxBlock,
        blockModels: class_4910,
        simpleModelOutput: BiConsumer<class_2960, class_10411>,
        itemModelOutput: class_10405
    ) {
        blockModels.method_65422(block)

        // The item model is written from template field_22941 with the block's own texture map,
        // and its renderer receives the block's color and 0f.
        itemModelOutput.method_75343(
            block.method_8389(),
            class_10410
                .method_65482(
                    class_4943.field_22941
                        .method_48525(block.method_8389(), class_4944.method_25901(block), simpleModelOutput),
                    ShulkerBoxItemModelRenderer.Unbaked(block.getColor(), 0f)
                )
        )
    }

    /**
     * One model serves every state of the mini chest and also its item.
     */
    fun generateMiniChestModels(
        block: MiniChestBlock,
        blockModels: class_4910,
        simpleModelOutput: BiConsumer<class_2960, class_10411>,
        itemModelOutput: class_10405
    ) {
        // Textures come from the block's own texture, with the field_23012 slot overridden to
        // point at the classic chest's single front texture.
        val model: class_2960 = ModelTemplates.MINI_CHEST.method_25846(
            block,
            class_4944.method_25869(class_4944.method_25860(block))
                .method_25868(
                    class_4945.field_23012,
                    class_4944.method_25866(ModBlocks.CLASSIC_CHEST, "_single_front")
                ),
            simpleModelOutput
        )

        // method_67853 binds one variant to the block for every state, so the dispatch from
        // class_4910 applied after it is the only thing that varies between states.
        blockModels.field_22830.accept(
            class_4925.method_67853(block, class_4910.method_67835(model))
                .method_25775(class_4910.field_56795)
        )

        itemModelOutput.method_75343(
            block.method_8389(),
            class_10410.method_65481(model)
        )
    }

    /**
     * Writes the chest block state and its model from the particle texture, then writes an item
     * model paired with a renderer keyed by the chest's identifier.
     */
    fun generateChestModels(
        block: ChestBlock,
        particle: class_4944,
        blockModels: class_4910,
        simpleModelOutput: BiConsumer<class_2960, class_10411>,
        itemModelOutput: class_10405
    ) {
        // The block model goes to blockModels.field_22831, the same sink that
        // generateBlockStateModels passes in as simpleModelOutput.
        blockModels.field_22830.accept(
            class_4910.method_25644(
                block,
                class_4910.method_67835(
                    class_4943.field_22908.method_25846(block, particle, blockModels.field_22831)
                )
            )
        )

        val item = block.method_8389()
        // method_48525 writes the item model under the item's name and returns its id for the
        // entry below.
        val modelId = class_4943.field_55252
            .method_48525(block.method_8389(), particle, simpleModelOutput)
        // Derived the same way as in generateChestMinecartModel, so a chest item and the minecart
        // carrying that chest give their renderers the same identifier.
        val chestId = block.method_40142().method_40237().method_29177()

        itemModelOutput.method_75343(
            item,
            class_10410.method_65482(
                modelId,
                ChestItemModelRenderer.Unbaked(chestId, 0f)
            )
        )
    }
}
