/*
 * Swaps the first and third points of a ZXing result point array in place when enabled. Null
 * arrays and arrays shorter than three are left unchanged.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class SwapHelper {
	public final boolean enabled;
	public SwapHelper(boolean enabled){
		this.enabled=enabled;
	}
	public boolean getEnabled(){
		return enabled;
	}
	public void swapFirstAndThird(ResultPoint[] rps) {
	    if (enabled && rps != null && rps.length >= 3) {
	      ResultPoint temp = rps[0];
	      rps[0] = rps[2];
	      rps[2] = temp;
	    }
	  }

}
