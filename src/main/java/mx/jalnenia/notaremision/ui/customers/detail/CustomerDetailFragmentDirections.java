/*
 * Navigation directions out of the customer detail screen. One action carries no arguments; the
 * address action carries a nullable JSON address string. That string is kept in a map under
 * "address" and written into the Bundle that navigation reads. Equality and hashing use the
 * address and the action id, so two actions with the same address compare equal.
 */
package mx.jalnenia.notaremision.ui.customers.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mx.jalnenia.notaremision.R;

public class CustomerDetailFragmentDirections {
	private CustomerDetailFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionNavCustomerToNavCustomerList() {
		return new ActionOnlyNavDirections(R.id.action_nav_customer_to_nav_customer_list);
	}

	@NonNull
	public static ActionNavCustomerToNavAddress actionNavCustomerToNavAddress(@Nullable String address) {
		return new ActionNavCustomerToNavAddress(address);
	}

	public static class ActionNavCustomerToNavAddress implements NavDirections {
		/**
		 * The constructor always stores the "address" key, even with a null value, so getArguments
		 * always writes that key.
		 */
		private final HashMap arguments = new HashMap();

		private ActionNavCustomerToNavAddress(@Nullable String address) {
			this.arguments.put("address", address);
		}

		@NonNull
		public ActionNavCustomerToNavAddress setAddress(@Nullable String address) {
			this.arguments.put("address", address);
			return this;
		}

		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle __outBundle = new Bundle();
			if (this.arguments.containsKey("address")) {
				String address = (String) this.arguments.get("address");
				__outBundle.putString("address", address);
			}
			return __outBundle;
		}

		@Nullable
		public String getAddress() {
			return (String) this.arguments.get("address");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}

			ActionNavCustomerToNavAddress that = (ActionNavCustomerToNavAddress) object;
			// Presence of the key is compared separately because a missing key and a stored null
			// both make getAddress return null.
			if (this.arguments.containsKey("address") != that.arguments.containsKey("address")) {
				return false;
			}
			if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
				return false;
			}
			return getActionId() == that.getActionId();
		}

		@Override
		public int hashCode() {
			int result = 1;
			// With a null address: result = 31·1 + 0 = 31, then 31·31 + actionId = 961 + actionId.
			result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionNavCustomerToNavAddress(actionId=" + getActionId() + "){"
					+ "address=" + getAddress()
					+ "}";
		}

		@Override
		public int getActionId() {
			return R.id.action_nav_customer_to_nav_address;
		}
	}
}
