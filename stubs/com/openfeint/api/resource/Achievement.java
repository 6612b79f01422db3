// Stand-in for the OpenFeint SDK's Achievement: the OpenFeint server can't be reached, so an unlock always
// answers through the failure callback.
package com.openfeint.api.resource;

public class Achievement {
	public final String resourceID;

	public Achievement(String resourceID) {
		this.resourceID = resourceID;
	}

	public void unlock(UnlockCB cb) {
		cb.onFailure("OpenFeint server unreachable: achievement " + resourceID + " not unlocked");
	}

	public abstract static class UnlockCB {
		public abstract void onSuccess(boolean newUnlock);

		public abstract void onFailure(String exceptionMessage);
	}
}
