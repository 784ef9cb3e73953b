package unnamed;

public final class SwapHelper {
	public final boolean enabled;
	public SwapHelper(boolean enabled){
		this.enabled=enabled;
	}
	public boolean getEnabled(){
		return enabled;
	}
	public void swapFirstAndThird(Point[] rps) {
	    if (enabled && rps != null && rps.length >= 3) {
	      Point temp = rps[0];
	      rps[0] = rps[2];
	      rps[2] = temp;
	    }
	  }

}
