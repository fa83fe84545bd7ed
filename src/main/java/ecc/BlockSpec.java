package ecc;

import eccblocks.BlockGroup;

/**
 * The error-correction layout of one symbol size (app.spec.LayoutSpec): the error-correction
 * codewords per block and the groups of blocks that share a data size.
 */
public final class BlockSpec {
    public int ecPerBlock;
    public BlockGroup[] groups;

    /** Fields are set by the caller (the one size that has two groups). */
    public BlockSpec() {
    }

    public BlockSpec(int ecPerBlock, BlockGroup group) {
        this.ecPerBlock = ecPerBlock;
        this.groups = new BlockGroup[] { group };
    }
}
