package eccblocks;

/**
 * A group of error-correction blocks of one symbol size (app.spec.LayoutSpec): how many blocks,
 * and how many data codewords each holds. The third value is given as 3 for every group.
 */
public final class BlockGroup {
    public final int blockCount;
    public final int dataPerBlock;
    public final int third;

    public BlockGroup(int blockCount, int dataPerBlock, int third) {
        this.blockCount = blockCount;
        this.dataPerBlock = dataPerBlock;
        this.third = third;
    }
}
