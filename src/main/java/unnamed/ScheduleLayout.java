/*
 * Works on one side column of pairs inside a GridRegion, using the left or right corners according
 * to the left flag. detectFormat sorts each non-null pair's value mod 30 into four tallies by row
 * phase, builds a RowMeta when the tallies pass range checks, and drops pairs that disagree with
 * it. decodeMatrix then renumbers and filters the pairs and counts how many fall on each row
 * number. Both estimate methods return the corner span divided by the row count, and as a side
 * effect they prune pairs whose row numbers break the expected order.
 */
package unnamed;

public final class ScheduleLayout extends PairColumn {
   public final boolean left;

   public ScheduleLayout(GridRegion gridRegion, boolean isLeft) {
      super(gridRegion);
      this.left = isLeft;
   }

   /**
    * Refreshes row numbers, drops pairs that disagree with format, then walks the rows between the
    * corners and nulls out badly ordered pairs. The result does not depend on the walk: corners at
    * index 10 and 100 with 30 rows give 90/30 = 3.
    */
   public int estimateWidth(RowMeta format) {
      FinderPair[] pairs = getPairs();
      this.resetBits();
      this.removeIncorrectPairs(pairs, format);
      GridRegion gridRegion = this.getGridRegion();
      Event cornerPoint1 = this.left?gridRegion.getTopLeft():gridRegion.getTopRight();
      Event cornerPoint2 = this.left?gridRegion.getBottomLeft():gridRegion.getBottomRight();
      int startRow = this.toPairIndex((int)cornerPoint1.getY());
      int endRow = this.toPairIndex((int)cornerPoint2.getY());
      float pixelsPerModule = (float)(endRow - startRow) / (float)format.getRowCount();
      int lastModuleNumber = -1;
      int continueCount = 0;
      int maxModuleSize = 1;

      for(int row = startRow; row < endRow; ++row) {
         if(pairs[row] != null) {
            FinderPair pivot = pairs[row];
            int moduleNumber = pivot.getRowNumber();
            // Offset 0 means another pair on the same row and 1 means the next row; anything else
            // is a jump checked below.
            int offset = moduleNumber - lastModuleNumber;
            if(offset == 0) {
               ++continueCount;
            } else {
               if(offset == 1) {
                  maxModuleSize = Math.max(maxModuleSize, continueCount);
                  lastModuleNumber = pivot.getRowNumber();
               } else {
                  if(offset < 0 || pivot.getRowNumber() >= format.getRowCount() || offset > row) {
                     pairs[row] = null;
                     continue;
                  }

                  if(maxModuleSize > 2) {
                     // Scales the jump by the longest run so far minus 2. With last row 5, pivot
                     // row 8 and longest run 4, offset 3 becomes 6, so pairs[row-1] through
                     // pairs[row-6] are inspected.
                     offset *= maxModuleSize - 2;
                  }

                  // A jump is only accepted when the rows it skips hold no pairs
                  boolean ok = offset >= row;

                  for(int i = 1; i <= offset && !ok; ++i) {
                     ok = pairs[row - i] != null;
                  }

                  if(ok) {
                     pairs[row] = null;
                     continue;
                  }

                  lastModuleNumber = pivot.getRowNumber();
               }

               // Both accepted cases start a new run of length 1 for the new row number.
               continueCount = 1;
            }
         }
      }

      // Rounds half up by adding 0.5 before truncating, so 2.6 gives 3.
      return (int)((double)pixelsPerModule + 0.5D);
   }

   /**
    * Like estimateWidth, but it renumbers each pair as it goes and accepts any jump, backward ones
    * included, as a new run. A pair is dropped only when its row number is at or beyond the row
    * count.
    */
   public int estimateModules(RowMeta format) {
      GridRegion gridRegion = this.getGridRegion();
      Event cornerPoint1 = this.left?gridRegion.getTopLeft():gridRegion.getTopRight();
      Event cornerPoint2 = this.left?gridRegion.getBottomLeft():gridRegion.getBottomRight();
      int startRow = this.toPairIndex((int)cornerPoint1.getY());
      int endRow = this.toPairIndex((int)cornerPoint2.getY());
      float pixelsPerModule = (float)(endRow - startRow) / (float)format.getRowCount();
      FinderPair[] pairs = getPairs();
      int lastModuleNumber = -1;
      int continueCount = 0;
      int maxModuleSize = 1;

      for(int row = startRow; row < endRow; ++row) {
         if(pairs[row] != null) {
            FinderPair pivot = pairs[row];
            pivot.updateRowNumber();
            int moduleNumber = pivot.getRowNumber() - lastModuleNumber;
            if(moduleNumber == 0) {
               ++continueCount;
            } else {
               if(moduleNumber == 1) {
                  maxModuleSize = Math.max(maxModuleSize, continueCount);
                  continueCount = 1;
                  lastModuleNumber = pivot.getRowNumber();
               } else if(pivot.getRowNumber() >= format.getRowCount()) {
                  pairs[row] = null;
               } else {
                  continueCount = 1;
                  lastModuleNumber = pivot.getRowNumber();
               }

            }
         }
      }

      return (int)((double)pixelsPerModule + 0.5D);
   }

   /**
    * Each pair's value mod 30 goes to a tally chosen by row number mod 3, with the right column
    * shifted by 2 first. Value 47 gives 17: on the left at row 4 (phase 1) it adds 5 to leftPlace3
    * and 2 to leftPlace2; on the right, row 4 becomes 6 (phase 0) and adds 52 to rightPlace1.
    */
   public RowMeta detectFormat() {
      FinderPair[] pairs = getPairs();
      ValueTally leftPlace1 = new ValueTally();
      ValueTally rightPlace1 = new ValueTally();
      ValueTally leftPlace2 = new ValueTally();
      ValueTally leftPlace3 = new ValueTally();

      for(FinderPair pair : pairs) {
         if(pair != null) {
            pair.updateRowNumber();
            int moduleRow = pair.getValue() % 30;
            int row = pair.getRowNumber();
            if(!this.left) {
               row += 2;
            }

            switch(row % 3) {
            case 0:
               rightPlace1.addValue(moduleRow * 3 + 1);
               break;
            case 1:
               leftPlace3.addValue(moduleRow / 3);
               leftPlace2.addValue(moduleRow % 3);
               break;
            case 2:
               leftPlace1.addValue(moduleRow + 1);
            }
         }
      }

      // Only the first entry of each tally is used. A failed check returns null and leaves every
      // pair in place.
      if(leftPlace1.getValues().length != 0 && rightPlace1.getValues().length != 0 && leftPlace2.getValues().length != 0 && leftPlace3.getValues().length != 0 && leftPlace1.getValues()[0] >= 1 && rightPlace1.getValues()[0] + leftPlace2.getValues()[0] >= 3 && rightPlace1.getValues()[0] + leftPlace2.getValues()[0] <= 90) {
         // leftPlace1, rightPlace1, leftPlace2 and leftPlace3 match getColumnCount,
         // getUpperRowCount, getLowerRowCount and getErrorLevel as checked in
         // removeIncorrectPairs.
         RowMeta format = new RowMeta(leftPlace1.getValues()[0], rightPlace1.getValues()[0], leftPlace2.getValues()[0], leftPlace3.getValues()[0]);
         this.removeIncorrectPairs(pairs, format);
         return format;
      } else {
         return null;
      }
   }

   public int[] decodeMatrix() throws DecodeException {
      RowMeta format = this.detectFormat();
      if(format == null) {
         return null;
      } else {
         // Its return value is discarded; the call is made to renumber the pairs and drop those
         // past the row count.
         this.estimateModules(format);
         int[] appendRow = new int[format.getRowCount()];

         // Counts pairs per row number: with a row count of 4 and pairs on rows 0, 0 and 2 the
         // result is [2, 0, 1, 0]. A row number at or past the count throws DecodeException.
         for(FinderPair rowNumber : getPairs()) {
            if(rowNumber != null) {
               int lefts = rowNumber.getRowNumber();
               if(lefts < appendRow.length) {
                  ++appendRow[lefts];
               } else {
                  DecodeException checksumFailedException = DecodeException.getInstance();
                  throw checksumFailedException;
               }
            }
         }

         return appendRow;
      }
   }

   public boolean isLeft() {
      return this.left;
   }

   /**
    * estimateWidth calls this before filtering, so the row numbers it checks are current.
    */
   public void resetBits() {
      for(FinderPair pair : getPairs()) {
         if(pair != null) {
            pair.updateRowNumber();
         }
      }

   }

   @Override
   public String toString() {
      return "IsLeft: " + this.left + "\n" + super.toString();
   }

   // Drops pairs whose value does not agree with the detected format
   private void removeIncorrectPairs(FinderPair[] pattern, RowMeta format) {
      for(int i = 0; i < pattern.length; ++i) {
         FinderPair bit = pattern[i];
         if(pattern[i] != null) {
            int moduleRow = bit.getValue() % 30;
            int moduleNumber = bit.getRowNumber();
            if(moduleNumber > format.getRowCount()) {
               pattern[i] = null;
            } else {
               if(!this.left) {
                  moduleNumber += 2;
               }

               // Uses the same phase rule as detectFormat, so each kept pair agrees with the field
               // its row encodes.
               switch(moduleNumber % 3) {
               case 0:
                  if(moduleRow * 3 + 1 != format.getUpperRowCount()) {
                     pattern[i] = null;
                  }
                  break;
               case 1:
                  if(moduleRow / 3 != format.getErrorLevel() || moduleRow % 3 != format.getLowerRowCount()) {
                     pattern[i] = null;
                  }
                  break;
               case 2:
                  if(moduleRow + 1 != format.getColumnCount()) {
                     pattern[i] = null;
                  }
               }
            }
         }
      }

   }
}
