/*
 * A fixed table of thirty symbol layouts, built once in the static initializer and exposed through
 * specs. Each entry records its index, its outer and inner width and height, and a BlockSpec of
 * error-correction blocks, from which the constructor derives capacity. The first twenty-four
 * entries are square and the last six rectangular. The array keeps them in index order, so
 * specs[i].index is i + 1.
 */
package app.spec;

import ecc.BlockSpec;

import eccblocks.BlockGroup;

public final class LayoutSpec {

	/**
	 * Looked up by position, so keep specs[i].index equal to i + 1 when adding or reordering
	 * entries.
	 */
	public static final LayoutSpec[] specs;

	public final BlockSpec spec;

	public final int index;
	public final int outerWidth;
	public final int outerHeight;
	public final int innerWidth;
	public final int innerHeight;
	public final int capacity;    // total codewords, data plus error correction

	public LayoutSpec(int index, int outerWidth, int outerHeight, int innerWidth, int innerHeight, BlockSpec spec) {
		this.index = index;
		this.outerWidth = outerWidth;
		this.outerHeight = outerHeight;
		this.innerWidth = innerWidth;
		this.innerHeight = innerHeight;
		this.spec = spec;
		int capacity = 0;
		// Each group adds (ecPerBlock + dataPerBlock) × blockCount, with one ecPerBlock shared by
		// all groups of the spec. For example, ecPerBlock 7 and a group of 2 blocks of 5 data
		// codewords add (7 + 5) × 2 = 24. A spec with no groups gives 0.
		for (BlockGroup group : (BlockGroup[]) spec.groups) {
			int groupSize = (spec.ecPerBlock + group.dataPerBlock) * group.blockCount;
			capacity += groupSize;
		}
		this.capacity = capacity;
	}

	@Override
	public String toString() {
		// Only the index is printed, so a layout shows as, for example, "12" in logs or lists.
		return String.valueOf(index);
	}

	static {
		// Each entry is built as group, then spec, then layout. The last BlockGroup argument is 3
		// in every entry, and widths equal heights up to index 24.
		BlockGroup g1 = new BlockGroup(1, 3, 3);
		BlockSpec s1 = new BlockSpec(5, g1);
		LayoutSpec sld1 = new LayoutSpec( 1, 10, 10, 8, 8, s1);
		BlockGroup g2 = new BlockGroup(1, 5, 3);
		BlockSpec s2 = new BlockSpec(7, g2);
		LayoutSpec sld2 = new LayoutSpec( 2, 12, 12, 10, 10, s2);
		BlockGroup g3 = new BlockGroup(1, 8, 3);
		BlockSpec s3 = new BlockSpec(10, g3);
		LayoutSpec sld3 = new LayoutSpec( 3, 14, 14, 12, 12, s3);
		BlockGroup g4 = new BlockGroup(1, 12, 3);
		BlockSpec s4 = new BlockSpec(12, g4);
		LayoutSpec sld4 = new LayoutSpec( 4, 16, 16, 14, 14, s4);
		BlockGroup g5 = new BlockGroup(1, 18, 3);
		BlockSpec s5 = new BlockSpec(14, g5);
		LayoutSpec sld5 = new LayoutSpec( 5, 18, 18, 16, 16, s5);
		BlockGroup g6 = new BlockGroup(1, 22, 3);
		BlockSpec s6 = new BlockSpec(18, g6);
		LayoutSpec sld6 = new LayoutSpec( 6, 20, 20, 18, 18, s6);
		BlockGroup g7 = new BlockGroup(1, 30, 3);
		BlockSpec s7 = new BlockSpec(20, g7);
		LayoutSpec sld7 = new LayoutSpec( 7, 22, 22, 20, 20, s7);
		BlockGroup g8 = new BlockGroup(1, 36, 3);
		BlockSpec s8 = new BlockSpec(24, g8);
		LayoutSpec sld8 = new LayoutSpec( 8, 24, 24, 22, 22, s8);
		BlockGroup g9 = new BlockGroup(1, 44, 3);
		BlockSpec s9 = new BlockSpec(28, g9);
		LayoutSpec sld9 = new LayoutSpec( 9, 26, 26, 24, 24, s9);
		BlockGroup g10 = new BlockGroup(1, 62, 3);
		BlockSpec s10 = new BlockSpec(36, g10);
		// Inner sizes are listed per entry, not derived from outer ones: here the outer size grows
		// from 26 to 32 while the inner size drops from 24 to 14.
		LayoutSpec sld10 = new LayoutSpec( 10, 32, 32, 14, 14, s10);
		BlockGroup g11 = new BlockGroup(1, 86, 3);
		BlockSpec s11 = new BlockSpec(42, g11);
		LayoutSpec sld11 = new LayoutSpec( 11, 36, 36, 16, 16, s11);
		BlockGroup g12 = new BlockGroup(1, 114, 3);
		BlockSpec s12 = new BlockSpec(48, g12);
		LayoutSpec sld12 = new LayoutSpec( 12, 40, 40, 18, 18, s12);
		BlockGroup g13 = new BlockGroup(1, 144, 3);
		BlockSpec s13 = new BlockSpec(56, g13);
		LayoutSpec sld13 = new LayoutSpec( 13, 44, 44, 20, 20, s13);
		BlockGroup g14 = new BlockGroup(1, 174, 3);
		BlockSpec s14 = new BlockSpec(68, g14);
		LayoutSpec sld14 = new LayoutSpec( 14, 48, 48, 22, 22, s14);
		BlockGroup g15 = new BlockGroup(2, 102, 3);
		BlockSpec s15 = new BlockSpec(42, g15);
		LayoutSpec sld15 = new LayoutSpec( 15, 52, 52, 24, 24, s15);
		BlockGroup g16 = new BlockGroup(2, 140, 3);
		BlockSpec s16 = new BlockSpec(56, g16);
		LayoutSpec sld16 = new LayoutSpec( 16, 64, 64, 14, 14, s16);
		BlockGroup g17 = new BlockGroup(4, 92, 3);
		BlockSpec s17 = new BlockSpec(36, g17);
		LayoutSpec sld17 = new LayoutSpec( 17, 72, 72, 16, 16, s17);
		BlockGroup g18 = new BlockGroup(4, 114, 3);
		BlockSpec s18 = new BlockSpec(48, g18);
		LayoutSpec sld18 = new LayoutSpec( 18, 80, 80, 18, 18, s18);
		BlockGroup g19 = new BlockGroup(4, 144, 3);
		BlockSpec s19 = new BlockSpec(56, g19);
		LayoutSpec sld19 = new LayoutSpec( 19, 88, 88, 20, 20, s19);
		BlockGroup g20 = new BlockGroup(4, 174, 3);
		BlockSpec s20 = new BlockSpec(68, g20);
		LayoutSpec sld20 = new LayoutSpec( 20, 96, 96, 22, 22, s20);
		BlockGroup g21 = new BlockGroup(6, 136, 3);
		BlockSpec s21 = new BlockSpec(56, g21);
		LayoutSpec sld21 = new LayoutSpec( 21, 104, 104, 24, 24, s21);
		BlockGroup g22 = new BlockGroup(6, 175, 3);
		BlockSpec s22 = new BlockSpec(68, g22);
		LayoutSpec sld22 = new LayoutSpec( 22, 120, 120, 18, 18, s22);
		BlockGroup g23 = new BlockGroup(8, 163, 3);
		BlockSpec s23 = new BlockSpec(62, g23);
		LayoutSpec sld23 = new LayoutSpec( 23, 132, 132, 20, 20, s23);
		// the only size with two block groups
		BlockGroup g24 = new BlockGroup(8, 156, 3);
		BlockGroup g25 = new BlockGroup(2, 155, 3);
		// Built field by field so it can hold two groups; both share ecPerBlock 62, and capacity
		// sums them.
		BlockSpec s24 = new BlockSpec();
		s24.ecPerBlock = 62;
		s24.groups = new BlockGroup[] { g24, g25 };
		LayoutSpec sld24 = new LayoutSpec( 24, 144, 144, 22, 22, s24);
		// non-square sizes from here on
		BlockGroup g26 = new BlockGroup(1, 5, 3);
		BlockSpec s26 = new BlockSpec(7, g26);
		// The variable names skip sld25, but the index argument carries on at 25, so indices stay
		// contiguous.
		LayoutSpec sld26 = new LayoutSpec( 25, 8, 18, 6, 16, s26);
		BlockGroup g27 = new BlockGroup(1, 10, 3);
		BlockSpec s27 = new BlockSpec(11, g27);
		LayoutSpec sld27 = new LayoutSpec( 26, 8, 32, 6, 14, s27);
		BlockGroup g28 = new BlockGroup(1, 16, 3);
		BlockSpec s28 = new BlockSpec(14, g28);
		LayoutSpec sld28 = new LayoutSpec( 27, 12, 26, 10, 24, s28);
		BlockGroup g29 = new BlockGroup(1, 22, 3);
		BlockSpec s29 = new BlockSpec(18, g29);
		LayoutSpec sld29 = new LayoutSpec( 28, 12, 36, 10, 16, s29);
		BlockGroup g30 = new BlockGroup(1, 32, 3);
		BlockSpec s30 = new BlockSpec(24, g30);
		LayoutSpec sld30 = new LayoutSpec( 29, 16, 36, 14, 16, s30);
		BlockGroup g31 = new BlockGroup(1, 49, 3);
		BlockSpec s31 = new BlockSpec(28, g31);
		LayoutSpec sld31 = new LayoutSpec( 30, 16, 48, 14, 22, s31);

		// sld26 follows sld24 directly, and this order is what makes specs[i].index equal i + 1.
		specs = new LayoutSpec[] {
			sld1, sld2, sld3, sld4, sld5, sld6, sld7, sld8, sld9, sld10,
 			sld11, sld12, sld13, sld14, sld15, sld16, sld17, sld18, sld19, sld20,
			sld21, sld22, sld23, sld24, sld26, sld27, sld28, sld29, sld30, sld31
		};
	}
}
