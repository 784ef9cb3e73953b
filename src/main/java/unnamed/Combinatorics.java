/*
 * Counting helpers: countWays adds, for each position except the last and each value below that
 * position's width, a binomial count with threshold corrections subtracted, and binomial computes
 * C(n, k) in int arithmetic.
 */
package unnamed;

/**
 * 组合计数相关的工具方法。
 */
public final class Combinatorics {

    /**
     * 根据各元素的宽度、阈值和 sealed 标志进行组合计数。
     *
     * @param x         各元素的宽度
     * @param threshold 阈值
     * @param sealed    为真时额外扣除 mask 为 0 时的情况
     * @return 计数结果
     */
    public static int countWays(final int[] x, final int threshold, final boolean sealed) {
        final int n = x.length;
        int s = 0;
        for (final int ss : x) {
            s += ss;
        }
        int i = 0;
        int cw = 0;
        int mask = 0;
        while (true) {
            final int last = n - 1;
            // The last position is never visited. For {2, 1} with threshold 5 only i = 0, j = 1
            // runs: k = 2, l = 2, r = 0, ways = C(1, 0) = 1, and nothing is subtracted since 2 is
            // not above 5, so the result is 1; with threshold 1 the decrement makes it 0.
            if (i >= last) {
                return cw;
            }
            final int bit = (1 << i);
            mask |= bit;
            int j = 1;
            while (j < x[i]) {
                final int k = s - j;
                final int l = n - i;
                final int r = l - 2;
                int ways = binomial(k - 1, r);

                if (sealed && (mask == 0)) {
                    final int m = l - 1;
                    if ((k - m) >= m) {
                        ways -= binomial(k - l, r);
                    }
                }

                if (l - 1 > 1) {
                    int count = 0;
                    for (int m = k - r; m > threshold; --m) {
                        count += binomial(k - m - 1, l - 3);
                    }
                    ways -= count * (last - i);
                } else if (k > threshold) {
                    --ways;
                }

                //add to total
                cw += ways;
                ++j;

                //reset
                mask &= ~bit;
            }
            // After the inner loop j equals x[i] when x[i] is at least 1, so the remaining sum
            // drops by that width; a width of 0 or less drops it by 1.
            s -= j;
            ++i;
        }
    }

    /**
     * 计算二项式系数 C(n, k)，乘法与除法交替进行以减小中间值。
     */
    public static int binomial(int n, int k) {
        // After the swap min is the smaller of k and n - k and k the larger, so the loop
        // multiplies only the min factors from n down to k + 1.
        int min = n - k;
        if (min > k) {
            final int max = min;
            min = k;
            k = max;
        }
        int r = 1;
        int b = 1;
        for (; n > k; n--) {
            r *= n;
            // Dividing by 1, 2, ... while multiplying stays exact because any product of b
            // consecutive integers is divisible by b factorial; for C(5, 2): r = 5 / 1 = 5, then 5
            // * 4 / 2 = 10.
            if (b <= min) {
                r /= b;
                b++;
            }
        }
        for (; b <= min; b++) {
            r /= b;
        }
        return r;
    }

}
