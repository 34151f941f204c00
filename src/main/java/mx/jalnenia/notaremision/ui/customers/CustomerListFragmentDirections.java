/*
 * Builds the navigation action from the customer list to the customer screen, carrying an optional
 * customer string under the "customer" key. The static factory is the only way to create the
 * action; NavController.navigate then reads its action id and arguments.
 */
package mx.jalnenia.notaremision.ui.customers;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mx.jalnenia.notaremision.R;

public class CustomerListFragmentDirections {
    /**
     * Private so the class is used only through its static factory.
     */
    private CustomerListFragmentDirections() {
    }

    public static ActionNavCustomerListToNavCustomer actionNavCustomerListToNavCustomer(@Nullable String customer) {
        return new ActionNavCustomerListToNavCustomer(customer);
    }

    public static class ActionNavCustomerListToNavCustomer implements NavDirections {
        /**
         * The key is always present because the constructor puts it, even when the value is null.
         */
        private final HashMap arguments = new HashMap();

        @SuppressLint("DefaultLocale")
        private ActionNavCustomerListToNavCustomer(@Nullable String customer) {
            this.arguments.put("customer", customer);
        }

        @SuppressLint("DefaultLocale")
        public ActionNavCustomerListToNavCustomer setCustomer(@Nullable String customer) {
            this.arguments.put("customer", customer);
            return this;
        }

        @SuppressLint("DefaultLocale")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Since the constructor always puts the key, the Bundle always carries "customer",
            // which may be null.
            if (this.arguments.containsKey("customer")) {
                __result.putString("customer", (String) this.arguments.get("customer"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_nav_customer_list_to_nav_customer;
        }

        @Nullable
        public String getCustomer() {
            return (String) this.arguments.get("customer");
        }

        /**
         * Two actions are equal when they are the same class, both have or lack the key, their
         * customers are equal (two nulls count as equal), and their action ids match.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                CustomerListFragmentDirections.ActionNavCustomerListToNavCustomer that =
                        (CustomerListFragmentDirections.ActionNavCustomerListToNavCustomer) object;
                if (this.arguments.containsKey("customer") != that.arguments.containsKey("customer")) {
                    return false;
                } else if (this.getCustomer() != null ? !this.getCustomer().equals(that.getCustomer()) : that.getCustomer() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // Built from a start value of 1 with a factor of 31: a null customer gives 31, then
            // 31*31 + actionId = 961 + actionId.
            result = 31 * result + (this.getCustomer() != null ? this.getCustomer().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @SuppressLint("DefaultLocale")
        public String toString() {
            return "ActionNavCustomerListToNavCustomer(actionId=" + this.getActionId() + "){" +
                    "customer=" + this.getCustomer() + "}";
        }
    }
}
