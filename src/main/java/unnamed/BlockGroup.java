package unnamed;

/**
 * A block of data codewords followed by its error-correction codewords. The data of a symbol
 * may be split into several blocks; each is represented by an instance of this class.
 *
 */
public final class BlockGroup {

  public final int blockSize;
  public final byte[] data;

  public BlockGroup(int dataCodewords, byte[] codewords) {
    this.blockSize = dataCodewords;
    this.data = codewords;
  }

  public static BlockGroup[] interleave(byte[] input, Version version, ErrorCorrectionLevel errorCorrectionLevel) {
      if (input.length != version.getTotalCodewords()) {
    	  throw new IllegalArgumentException();
      }
      // Figure out the number and size of data blocks used by this version and
      // error correction level
      Version.ECBlocks ecBlocks = version.getECBlocksForLevel(errorCorrectionLevel);
      Version.ECBlockGroup[] ecBlockGroups = ecBlocks.getECBlockGroups();
      int totalBlockTypes = 0;
      for (Version.ECBlockGroup ecBlockGroup : ecBlockGroups) {
    	  totalBlockTypes += ecBlockGroup.getCount();
      }
      BlockGroup[] result = new BlockGroup[totalBlockTypes];
      int offset = 0;
      for (Version.ECBlockGroup ecBlockGroup : ecBlockGroups) {
    	  for (int i2 = 0; i2 < ecBlockGroup.getCount(); i2++) {
    		  int dataCodewords = ecBlockGroup.getDataCodewords();
    		  int blockSize = ecBlocks.getECCodewordsPerBlock() + dataCodewords;
    		  result[offset] = new BlockGroup(dataCodewords, new byte[blockSize]);
    		  offset += 1;
    	  }
      }

      int size = result[0].data.length;
      int totalBlockCount = result.length;
      // Longer blocks, if any, follow the blocks of the first block's size; find where they start.
      while ((totalBlockCount - 1) >= 0 && result[totalBlockCount - 1].data.length != size) {
    	  totalBlockCount--;
      }
      int maxSize = size - ecBlocks.getECCodewordsPerBlock();
      int bytesOffset = 0;
      // First place the data codewords all blocks have,
      for (offset = 0; offset < maxSize; offset++) {
        for (int j = 0; j < totalBlockTypes; j++) {
          result[j].data[offset] = input[bytesOffset++];
        }
      }
      // then the extra data codeword of each longer block,
      for (int i = totalBlockCount; i < totalBlockTypes; i++) {
        result[i].data[maxSize] = input[bytesOffset++];
      }
      
      // then the error-correction codewords.
      for (int i = maxSize; i < size; i++) {
        for (int j = 0; j < totalBlockTypes; j++) {
          int jOffset = j < totalBlockCount ? i : i + 1;
          result[j].data[jOffset] = input[bytesOffset++];
        }
      }
      return result;
  }

  public int getBlockSize() {
    return blockSize;
  }

  public byte[] getData() {
    return data;
  }
  
}
