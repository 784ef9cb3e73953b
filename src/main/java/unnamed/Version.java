/*
 * Holds the table of the 40 QR code versions and the lookups a decoder makes in it. A Version can
 * be found by side length, by number, or by near-matching the version-information bits read from a
 * symbol. Each version gives its error-correction block layout per level and a mask of the modules
 * taken by function patterns. VERSIONS is built once at class initialisation by buildVersions, and
 * every static lookup indexes it, so entry n-1 must describe version n. The nested ECBlocks hold
 * one level's layout, split into ECBlockGroup runs of same-sized blocks.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;

public final class Version {
    /**
     * Stores one table row and works out totalCodewords once, so later calls to getTotalCodewords
     * do no arithmetic.
     */
    public Version(int versionNumber,
                   int[] alignmentPatternCenters,
                   Version.ECBlocks... ecBlocks) {
        this.versionNumber = versionNumber;
        this.alignmentPatternCenters = alignmentPatternCenters;
        this.ecBlocks = ecBlocks;
        // Only the first ECBlocks entry is summed, which is correct only because every level of a
        // version describes the same total number of codewords.
        int total = 0;
        // Throws ArrayIndexOutOfBoundsException if no ECBlocks are passed; each table row passes
        // four.
        int ecCodewords = ecBlocks[0].getECCodewordsPerBlock();
        Version.ECBlockGroup[] ecBlockGroups = ecBlocks[0].getECBlockGroups();
        for (Version.ECBlockGroup ecBlockGroup : ecBlockGroups) {
            // Each group adds its block count times the data plus EC codewords of one block.
            // Version 1 gives 1 × (19 + 7) = 26, and its other levels agree: 16+10, 13+13 and 9+17
            // are all 26.
            total += ecBlockGroup.getCount() * (ecBlockGroup.getDataCodewords() + ecCodewords);
        }
        // This total includes data and error-correction codewords for the whole symbol, the same
        // for all four levels.
        this.totalCodewords = total;
    }

    /**
     * Finds the version for a side length in modules, the inverse of getDimensionForVersion. Any
     * size that cannot be a version is reported as zxing's FormatException.
     */
    public static Version getVersionForDimension(int dimension) throws FormatException {
        // Valid sides are 17 + 4n, which always leave remainder 1 when divided by 4, so 22 fails
        // here. Negative sides fail too, because Java's % keeps the sign (-3 % 4 is -3).
        if (dimension % 4 != 1) {
            throw FormatException.getFormatInstance();
        }
        try {
            // Sides that pass the remainder test can still fall outside versions 1 to 40. For
            // example, 21 gives (21-17)/4 = 1 and 177 gives 40, but 17 gives 0 and 181 gives 41,
            // and both of those throw in getVersionForNumber.
            return getVersionForNumber((dimension - 17) / 4);
        } catch (IllegalArgumentException iae) {
            throw FormatException.getFormatInstance();
        }
    }

    /**
     * VERSION_DECODE_INFO:版本7及以上的版本信息位，下标加7即为版本号
     */
    public static final int[] VERSION_DECODE_INFO = {
            31892, 34236, 39577, 42195, 48118,
            51042, 55367, 58893, 63784, 68472,
            70749, 76311, 79154, 84390, 87683,
            92361, 96236, 102084, 102881, 110507,
            110734, 117786, 119615, 126325, 127568,
            133589, 136944, 141498, 145311, 150283,
            152622, 158308, 161089, 167017
    };


    /**
     * Filled during class initialisation; getVersionForNumber reads index n-1 for version n, so
     * the order of buildVersions' rows matters.
     */
    public static final Version[] VERSIONS = buildVersions();
    /**
     * Runs from 1 to 40, as checked by getVersionForNumber, and sets the side length through
     * getDimensionForVersion.
     */
    public final int versionNumber;
    /**
     * Alignment centre coordinates, used for both rows and columns in buildFunctionPatternMask;
     * empty for version 1.
     */
    public final int[] alignmentPatternCenters;
    /**
     * Four entries per version, taken by ErrorCorrectionLevel ordinal in getECBlocksForLevel.
     */
    public final Version.ECBlocks[] ecBlocks;
    /**
     * Set only by the constructor from ecBlocks[0]; the same for every error-correction level.
     */
    public final int totalCodewords;

    /**
     * 根据错误等级进行查询
     */
    public Version.ECBlocks getECBlocksForLevel(ErrorCorrectionLevel ecLevel) {
        // Picks the entry by enum ordinal, so the order of ErrorCorrectionLevel's constants must
        // match the order in which every table row lists its four ECBlocks. If the two orders
        // differ, the wrong layout comes back with no error. An ordinal of 4 or more throws
        // ArrayIndexOutOfBoundsException.
        return this.ecBlocks[ecLevel.ordinal()];
    }

    /**
     * Returns the stored array itself, shared by every caller through VERSIONS, so callers must
     * not change it.
     */
    public int[] getAlignmentPatternCenters() {
        return this.alignmentPatternCenters;
    }

    /**
     * Side length in modules: version 1 is 21 and each further version adds 4, so version 2 is 25
     * and version 40 is 177. getVersionForDimension reverses this.
     */
    public int getDimensionForVersion() {
        return 17 + 4 * this.versionNumber;
    }

    /**
     * Already worked out in the constructor; counts data and EC codewords together for any level.
     */
    public int getTotalCodewords() {
        return this.totalCodewords;
    }

    /**
     * Gives the number from 1 to 40; decodeVersionInformation and getVersionForDimension map back
     * to it.
     */
    public int getVersionNumber() {
        return this.versionNumber;
    }

    @Override
    public String toString() {
        // Prints only the number, for example "7" for version 7, and neither size nor levels.
        return String.valueOf(this.versionNumber);
    }

    /**
     * 译码版本信息:在版本信息表中查找与versionBits相同或相差不超过3位的项
     *
     * @param versionBits 版本号对应的在图中的编号
     * @return 返回二维码的版本信息，找不到时返回null
     */
    public static Version decodeVersionInformation(int versionBits) {
        // Starting at Integer.MAX_VALUE makes sure the first table entry becomes the first best
        // candidate.
        int bestDifference = Integer.MAX_VALUE;
        // Only read after a candidate has been recorded, so the 0 never reaches
        // getVersionForNumber, which would throw for it.
        int bestVersion = 0;

        int bitsDifference;
        // The table has 34 entries, and index i means version i + 7, so this returns only versions
        // 7 to 40. This matches buildFunctionPatternMask, which reserves version-information areas
        // only above version 6.
        for (int i = 0; i < VERSION_DECODE_INFO.length; ++i) {
            int targetVersion = VERSION_DECODE_INFO[i];
            // An exact match ends the search at once, before any bit counting.
            if (targetVersion == versionBits) {
                return getVersionForNumber(i + 7);
            }

            bitsDifference = FormatInformation.numBitsDiffering(versionBits, targetVersion);// 算出两个数中不同的有几位。
            // The strict < keeps the earlier, lower version when two entries are equally close to
            // the read bits.
            if (bitsDifference < bestDifference) {
                bestVersion = i + 7;
                bestDifference = bitsDifference;
            }
        }

        // The nearest entry is accepted only when at most 3 bits differ. With 4 or more differing
        // bits the read counts as unreadable and null comes back, so callers must check for null
        // before using the result.
        if (bestDifference <= 3) {
            return getVersionForNumber(bestVersion);
        } else {
            return null;
        }
    }

    /**
     * Accepts 1 to 40 inclusive. Zero, negatives and 41 or more throw IllegalArgumentException,
     * which getVersionForDimension turns into FormatException.
     */
    public static Version getVersionForNumber(int versionNumber) {
        if (versionNumber < 1 || versionNumber > 40) {
            throw new IllegalArgumentException();
        } else {
            // The shift by one lines up version numbers, which start at 1, with array indexes,
            // which start at 0.
            return VERSIONS[versionNumber - 1];
        }
    }

    /**
     * Builds a new array of 40 Version objects on each call. The lookups in this class all read
     * VERSIONS, the array built during class initialisation.
     */
    public static Version[] buildVersions() {
        // Each row gives the version number, its alignment centres and four ECBlocks, one per
        // level in ErrorCorrectionLevel order. There are no centres for version 1, then two, three
        // and up to seven as versions grow. An ECBlocks lists the EC codewords per block, then one
        // or two groups of block count and data codewords per block. All four levels must reach
        // the same total, since only the first feeds totalCodewords. For version 5, 1 × (108 + 26)
        // = 134 and 2 × (15 + 18) + 2 × (16 + 18) = 134.
        return new Version[]{
                new Version(1, new int[0],
                        new Version.ECBlocks(7, new Version.ECBlockGroup(1, 19)),
                        new Version.ECBlocks(10, new Version.ECBlockGroup(1, 16)),
                        new Version.ECBlocks(13, new Version.ECBlockGroup(1, 13)),
                        new Version.ECBlocks(17, new Version.ECBlockGroup(1, 9))),
                new Version(2, new int[]{6, 18},
                        new Version.ECBlocks(10, new Version.ECBlockGroup(1, 34)),
                        new Version.ECBlocks(16, new Version.ECBlockGroup(1, 28)),
                        new Version.ECBlocks(22, new Version.ECBlockGroup(1, 22)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(1, 16))),
                new Version(3, new int[]{6, 22},
                        new Version.ECBlocks(15, new Version.ECBlockGroup(1, 55)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(1, 44)),
                        new Version.ECBlocks(18, new Version.ECBlockGroup(2, 17)),
                        new Version.ECBlocks(22, new Version.ECBlockGroup(2, 13))),
                new Version(4, new int[]{6, 26},
                        new Version.ECBlocks(20, new Version.ECBlockGroup(1, 80)),
                        new Version.ECBlocks(18, new Version.ECBlockGroup(2, 32)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(2, 24)),
                        new Version.ECBlocks(16, new Version.ECBlockGroup(4, 9))),
                new Version(5, new int[]{6, 30},
                        new Version.ECBlocks(26, new Version.ECBlockGroup(1, 108)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(2, 43)),
                        new Version.ECBlocks(18, new Version.ECBlockGroup(2, 15),
                                new Version.ECBlockGroup(2, 16)),
                        new Version.ECBlocks(22, new Version.ECBlockGroup(2, 11),
                                new Version.ECBlockGroup(2, 12))),
                new Version(6, new int[]{6, 34},
                        new Version.ECBlocks(18, new Version.ECBlockGroup(2, 68)),
                        new Version.ECBlocks(16, new Version.ECBlockGroup(4, 27)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(4, 19)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(4, 15))),
                new Version(7, new int[]{6, 22, 38},
                        new Version.ECBlocks(20, new Version.ECBlockGroup(2, 78)),
                        new Version.ECBlocks(18, new Version.ECBlockGroup(4, 31)),
                        new Version.ECBlocks(18, new Version.ECBlockGroup(2, 14),
                                new Version.ECBlockGroup(4, 15)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(4, 13),
                                new Version.ECBlockGroup(1, 14))),
                new Version(8, new int[]{6, 24, 42},
                        new Version.ECBlocks(24, new Version.ECBlockGroup(2, 97)),
                        new Version.ECBlocks(22, new Version.ECBlockGroup(2, 38),
                                new Version.ECBlockGroup(2, 39)),
                        new Version.ECBlocks(22, new Version.ECBlockGroup(4, 18),
                                new Version.ECBlockGroup(2, 19)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(4, 14),
                                new Version.ECBlockGroup(2, 15))),
                new Version(9, new int[]{6, 26, 46},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(2, 116)),
                        new Version.ECBlocks(22, new Version.ECBlockGroup(3, 36),
                                new Version.ECBlockGroup(2, 37)),
                        new Version.ECBlocks(20, new Version.ECBlockGroup(4, 16),
                                new Version.ECBlockGroup(4, 17)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(4, 12),
                                new Version.ECBlockGroup(4, 13))),
                new Version(10, new int[]{6, 28, 50},
                        new Version.ECBlocks(18, new Version.ECBlockGroup(2, 68),
                                new Version.ECBlockGroup(2, 69)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(4, 43),
                                new ECBlockGroup(1, 44)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(6, 19),
                                new Version.ECBlockGroup(2, 20)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(6, 15),
                                new Version.ECBlockGroup(2, 16))),
                new Version(11, new int[]{6, 30, 54},
                        new Version.ECBlocks(20, new Version.ECBlockGroup(4, 81)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(1, 50), new Version.ECBlockGroup(4, 51)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(4, 22),
                                new Version.ECBlockGroup(4, 23)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(3, 12),
                                new Version.ECBlockGroup(8, 13))),
                new Version(12, new int[]{6, 32, 58},
                        new Version.ECBlocks(24, new Version.ECBlockGroup(2, 92),
                                new Version.ECBlockGroup(2, 93)),
                        new Version.ECBlocks(22, new Version.ECBlockGroup(6, 36),
                                new Version.ECBlockGroup(2, 37)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(4, 20),
                                new Version.ECBlockGroup(6, 21)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(7, 14),
                                new Version.ECBlockGroup(4, 15))),
                new Version(13, new int[]{6, 34, 62},
                        new Version.ECBlocks(26, new Version.ECBlockGroup(4, 107)),
                        new Version.ECBlocks(22, new Version.ECBlockGroup(8, 37),
                                new Version.ECBlockGroup(1, 38)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(8, 20),
                                new Version.ECBlockGroup(4, 21)),
                        new Version.ECBlocks(22, new Version.ECBlockGroup(12, 11),
                                new Version.ECBlockGroup(4, 12))),
                new Version(14, new int[]{6, 26, 46, 66},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(3, 115),
                                new Version.ECBlockGroup(1, 116)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(4, 40),
                                new Version.ECBlockGroup(5, 41)),
                        new Version.ECBlocks(20, new Version.ECBlockGroup(11, 16),
                                new Version.ECBlockGroup(5, 17)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(11, 12),
                                new Version.ECBlockGroup(5, 13))),
                new Version(15, new int[]{6, 26, 48, 70},
                        new Version.ECBlocks(22, new Version.ECBlockGroup(5, 87),
                                new Version.ECBlockGroup(1, 88)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(5, 41),
                                new Version.ECBlockGroup(5, 42)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(5, 24),
                                new Version.ECBlockGroup(7, 25)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(11, 12),
                                new Version.ECBlockGroup(7, 13))),
                new Version(16, new int[]{6, 26, 50, 74},
                        new Version.ECBlocks(24, new Version.ECBlockGroup(5, 98),
                                new Version.ECBlockGroup(1, 99)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(7, 45),
                                new Version.ECBlockGroup(3, 46)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(15, 19),
                                new Version.ECBlockGroup(2, 20)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(3, 15),
                                new Version.ECBlockGroup(13, 16))),
                new Version(17, new int[]{6, 30, 54, 78},
                        new Version.ECBlocks(28, new Version.ECBlockGroup(1, 107),
                                new Version.ECBlockGroup(5, 108)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(10, 46),
                                new Version.ECBlockGroup(1, 47)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(1, 22),
                                new Version.ECBlockGroup(15, 23)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(2, 14),
                                new Version.ECBlockGroup(17, 15))),
                new Version(18, new int[]{6, 30, 56, 82},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(5, 120),
                                new Version.ECBlockGroup(1, 121)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(9, 43),
                                new Version.ECBlockGroup(4, 44)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(17, 22),
                                new Version.ECBlockGroup(1, 23)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(2, 14),
                                new Version.ECBlockGroup(19, 15))),
                new Version(19, new int[]{6, 30, 58, 86},
                        new Version.ECBlocks(28, new Version.ECBlockGroup(3, 113),
                                new Version.ECBlockGroup(4, 114)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(3, 44),
                                new Version.ECBlockGroup(11, 45)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(17, 21),
                                new Version.ECBlockGroup(4, 22)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(9, 13),
                                new Version.ECBlockGroup(16, 14))),
                new Version(20, new int[]{6, 34, 62, 90},
                        new Version.ECBlocks(28, new Version.ECBlockGroup(3, 107),
                                new Version.ECBlockGroup(5, 108)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(3, 41),
                                new ECBlockGroup(13, 42)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(15, 24),
                                new Version.ECBlockGroup(5, 25)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(15, 15),
                                new Version.ECBlockGroup(10, 16))),
                new Version(21, new int[]{6, 28, 50, 72, 94},
                        new Version.ECBlocks(28, new Version.ECBlockGroup(4, 116),
                                new Version.ECBlockGroup(4, 117)),
                        new Version.ECBlocks(26, new Version.ECBlockGroup(17, 42)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(17, 22),
                                new Version.ECBlockGroup(6, 23)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(19, 16),
                                new Version.ECBlockGroup(6, 17))),
                new Version(22, new int[]{6, 26, 50, 74, 98},
                        new Version.ECBlocks(28, new Version.ECBlockGroup(2, 111),
                                new Version.ECBlockGroup(7, 112)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(17, 46)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(7, 24),
                                new Version.ECBlockGroup(16, 25)),
                        new Version.ECBlocks(24, new Version.ECBlockGroup(34, 13))),
                new Version(23, new int[]{6, 30, 54, 78, 102},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(4, 121),
                                new Version.ECBlockGroup(5, 122)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(4, 47),
                                new Version.ECBlockGroup(14, 48)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(11, 24),
                                new Version.ECBlockGroup(14, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(16, 15),
                                new Version.ECBlockGroup(14, 16))),
                new Version(24, new int[]{6, 28, 54, 80, 106},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(6, 117),
                                new Version.ECBlockGroup(4, 118)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(6, 45),
                                new Version.ECBlockGroup(14, 46)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(11, 24),
                                new Version.ECBlockGroup(16, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(30, 16),
                                new Version.ECBlockGroup(2, 17))),
                new Version(25, new int[]{6, 32, 58, 84, 110},
                        new Version.ECBlocks(26, new Version.ECBlockGroup(8, 106),
                                new Version.ECBlockGroup(4, 107)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(8, 47),
                                new Version.ECBlockGroup(13, 48)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(7, 24),
                                new Version.ECBlockGroup(22, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(22, 15),
                                new Version.ECBlockGroup(13, 16))),
                new Version(26, new int[]{6, 30, 58, 86, 114},
                        new Version.ECBlocks(28, new Version.ECBlockGroup(10, 114),
                                new Version.ECBlockGroup(2, 115)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(19, 46),
                                new Version.ECBlockGroup(4, 47)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(28, 22),
                                new Version.ECBlockGroup(6, 23)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(33, 16),
                                new Version.ECBlockGroup(4, 17))),
                new Version(27, new int[]{6, 34, 62, 90, 118},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(8, 122),
                                new Version.ECBlockGroup(4, 123)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(22, 45),
                                new Version.ECBlockGroup(3, 46)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(8, 23),
                                new Version.ECBlockGroup(26, 24)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(12, 15),
                                new Version.ECBlockGroup(28, 16))),
                new Version(28, new int[]{6, 26, 50, 74, 98, 122},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(3, 117),
                                new Version.ECBlockGroup(10, 118)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(3, 45),
                                new Version.ECBlockGroup(23, 46)),
                        new Version.ECBlocks(30, new ECBlockGroup(4, 24),
                                new Version.ECBlockGroup(31, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(11, 15),
                                new Version.ECBlockGroup(31, 16))),
                new Version(29, new int[]{6, 30, 54, 78, 102, 126},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(7, 116),
                                new Version.ECBlockGroup(7, 117)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(21, 45),
                                new Version.ECBlockGroup(7, 46)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(1, 23),
                                new Version.ECBlockGroup(37, 24)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(19, 15),
                                new Version.ECBlockGroup(26, 16))),
                new Version(30, new int[]{6, 26, 52, 78, 104, 130},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(5, 115),
                                new Version.ECBlockGroup(10, 116)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(19, 47),
                                new Version.ECBlockGroup(10, 48)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(15, 24),
                                new Version.ECBlockGroup(25, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(23, 15),
                                new Version.ECBlockGroup(25, 16))),
                new Version(31, new int[]{6, 30, 56, 82, 108, 134},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(13, 115),
                                new Version.ECBlockGroup(3, 116)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(2, 46),
                                new Version.ECBlockGroup(29, 47)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(42, 24),
                                new Version.ECBlockGroup(1, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(23, 15),
                                new Version.ECBlockGroup(28, 16))),
                new Version(32, new int[]{6, 34, 60, 86, 112, 138},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(17, 115)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(10, 46),
                                new Version.ECBlockGroup(23, 47)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(10, 24),
                                new Version.ECBlockGroup(35, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(19, 15),
                                new Version.ECBlockGroup(35, 16))),
                new Version(33, new int[]{6, 30, 58, 86, 114, 142},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(17, 115),
                                new Version.ECBlockGroup(1, 116)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(14, 46),
                                new Version.ECBlockGroup(21, 47)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(29, 24),
                                new Version.ECBlockGroup(19, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(11, 15),
                                new Version.ECBlockGroup(46, 16))),
                new Version(34, new int[]{6, 34, 62, 90, 118, 146},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(13, 115),
                                new Version.ECBlockGroup(6, 116)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(14, 46),
                                new Version.ECBlockGroup(23, 47)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(44, 24),
                                new Version.ECBlockGroup(7, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(59, 16),
                                new Version.ECBlockGroup(1, 17))),
                new Version(35, new int[]{6, 30, 54, 78, 102, 126, 150},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(12, 121),
                                new Version.ECBlockGroup(7, 122)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(12, 47),
                                new Version.ECBlockGroup(26, 48)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(39, 24),
                                new Version.ECBlockGroup(14, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(22, 15),
                                new Version.ECBlockGroup(41, 16))),
                new Version(36, new int[]{6, 24, 50, 76, 102, 128, 154},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(6, 121),
                                new Version.ECBlockGroup(14, 122)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(6, 47),
                                new Version.ECBlockGroup(34, 48)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(46, 24),
                                new Version.ECBlockGroup(10, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(2, 15),
                                new Version.ECBlockGroup(64, 16))),
                new Version(37, new int[]{6, 28, 54, 80, 106, 132, 158},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(17, 122),
                                new Version.ECBlockGroup(4, 123)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(29, 46),
                                new Version.ECBlockGroup(14, 47)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(49, 24),
                                new Version.ECBlockGroup(10, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(24, 15),
                                new Version.ECBlockGroup(46, 16))),
                new Version(38, new int[]{6, 32, 58, 84, 110, 136, 162},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(4, 122),
                                new Version.ECBlockGroup(18, 123)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(13, 46),
                                new Version.ECBlockGroup(32, 47)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(48, 24),
                                new Version.ECBlockGroup(14, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(42, 15),
                                new Version.ECBlockGroup(32, 16))),
                new Version(39, new int[]{6, 26, 54, 82, 110, 138, 166},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(20, 117),
                                new Version.ECBlockGroup(4, 118)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(40, 47),
                                new Version.ECBlockGroup(7, 48)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(43, 24),
                                new Version.ECBlockGroup(22, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(10, 15),
                                new Version.ECBlockGroup(67, 16))),
                new Version(40, new int[]{6, 30, 58, 86, 114, 142, 170},
                        new Version.ECBlocks(30, new Version.ECBlockGroup(19, 118),
                                new Version.ECBlockGroup(6, 119)),
                        new Version.ECBlocks(28, new Version.ECBlockGroup(18, 47),
                                new Version.ECBlockGroup(31, 48)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(34, 24),
                                new Version.ECBlockGroup(34, 25)),
                        new Version.ECBlocks(30, new Version.ECBlockGroup(20, 15),
                                new Version.ECBlockGroup(61, 16)))};
    }

    /**
     * Builds a square BitMatrix of this version's size with every function-pattern module set.
     * Regions go to setRegion as left, top, width, height. They are the three finder corners with
     * their separator and format areas, the 5 × 5 alignment blocks, and the two timing lines.
     * Versions 7 and up also get the two version-information blocks. Each timing line is dimension
     * - 17 = 4 × version modules long, so for version 1 it covers rows 9 to 12 of column 6 and
     * columns 9 to 12 of row 6, the gap between the finder corners.
     */
    public BitMatrix buildFunctionPatternMask() {
        // Version 1 is 21 wide, so the top-right finder area starts at column 13 and the
        // bottom-left one at row 13. Each is 8 modules along that edge and 9 along the other.
        int dimension = getDimensionForVersion();
        // 建立位图
        BitMatrix bitMatrix = new BitMatrix(dimension);

        // Top left finder pattern + separator + format
        bitMatrix.setRegion(0, 0, 9, 9);
        // Top right finder pattern + separator + format
        bitMatrix.setRegion(dimension - 8, 0, 8, 9);
        // Bottom left finder pattern + separator + format
        bitMatrix.setRegion(0, dimension - 8, 9, 8);

        // Alignment patterns 定位符
        int max = alignmentPatternCenters.length;
        // x picks the row centre and y the column centre, giving a max × max grid of candidate
        // blocks. Version 1 has no centres, so this loop adds nothing.
        for (int x = 0; x < max; x++) {
            // The top row of the block is two modules above its centre.
            int i = alignmentPatternCenters[x] - 2;
            for (int y = 0; y < max; y++) {
                // Skips the three grid corners that fall on finder patterns: row 0 with the first
                // or last column, and the last row with column 0. For version 2, with centres 6
                // and 18, only the pair (18, 18) is left, covering rows and columns 16 to 20.
                // Version 7, with three centres, gets 9 - 3 = 6 blocks.
                if ((x == 0 && (y == 0 || y == max - 1)) || (x == max - 1 && y == 0)) {
                    // No alignment patterns near the three finder paterns
                    continue;
                }
                // The left edge is the column centre minus 2, so the block covers the centre plus
                // or minus 2 on both axes.
                bitMatrix.setRegion(alignmentPatternCenters[y] - 2, i, 5, 5);
            }
        }

        // Vertical timing pattern
        bitMatrix.setRegion(6, 9, 1, dimension - 17);
        // Horizontal timing pattern
        bitMatrix.setRegion(9, 6, dimension - 17, 1);

        // Version information is reserved only above version 6, the same range
        // decodeVersionInformation returns. For version 7 (side 45) it covers columns 34 to 36 of
        // rows 0 to 5, and rows 34 to 36 of columns 0 to 5.
        if (versionNumber > 6) {
            // Version info, top right
            bitMatrix.setRegion(dimension - 11, 0, 3, 6);
            // Version info, bottom left
            bitMatrix.setRegion(0, dimension - 11, 6, 3);
        }

        // The caller gets a new matrix on each call, so changing it does not affect this Version.
        return bitMatrix;
    }

    /**
     * One run of same-sized blocks within a level: count blocks, each holding dataCodewords data
     * codewords. The EC codewords per block come from the enclosing ECBlocks.
     */
    public static final class ECBlockGroup {

        public final int count;

        public final int dataCodewords;

        public ECBlockGroup(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        public int getCount() {
            return this.count;
        }

        public int getDataCodewords() {
            return this.dataCodewords;
        }
    }

    /**
     * The layout of one error-correction level: one EC codewords-per-block value shared by all of
     * its groups. Every table row uses one or two groups.
     */
    public static final class ECBlocks {

        public final int ecCodewordsPerBlock;

        public final ECBlockGroup[] ecBlockGroups;

        /**
         * The group array passed in is stored as is.
         */
        public ECBlocks(int ecCodewordsPerBlock, Version.ECBlockGroup... ecBlockGroups) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.ecBlockGroups = ecBlockGroups;
        }

        public int getECCodewordsPerBlock() {
            return this.ecCodewordsPerBlock;
        }

        /**
         * Adds up the block counts of all groups. For version 5's (18, (2,15), (2,16)) that is 2 +
         * 2 = 4 blocks.
         */
        public int getNumBlocks() {
            int total = 0;
            ECBlockGroup[] sum = this.ecBlockGroups;
            for (ECBlockGroup ecBlock : sum) {
                total += ecBlock.getCount();
            }
            return total;
        }

        /**
         * Every block carries the same number of EC codewords, so the total is a product. The
         * layout above gives 18 × 4 = 72, which with 2 × 15 + 2 × 16 = 62 data codewords makes
         * version 5's 134.
         */
        public int getTotalECCodewords() {
            return this.ecCodewordsPerBlock * this.getNumBlocks();
        }

        /**
         * Returns the stored array itself, so callers must not change it.
         */
        public ECBlockGroup[] getECBlockGroups() {
            return this.ecBlockGroups;
        }
    }
}
