package moi.ellie.storageoptions.block

import net.minecraft.*

/** A vanilla chest on vanilla's chest block-entity type, made from settings alone. */
class ChestBlock(settings: class_4970.class_2251) :
    class_2281({ class_2591.field_11914 }, class_3417.field_14982, class_3417.field_14823, settings)
