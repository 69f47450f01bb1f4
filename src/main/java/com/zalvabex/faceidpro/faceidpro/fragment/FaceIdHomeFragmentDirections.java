/*
 * Builds navigation actions that carry a single boolean, isModeSetup. The passcode action and the
 * pattern action share one class and differ only in their action id. The flag is kept in a private
 * map from construction onward and is copied into a new Bundle whenever navigation asks for the
 * arguments. Equality and hashing combine the flag with the action id.
 */
package com.zalvabex.faceidpro.faceidpro.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import com.zalvabex.faceidpro.R;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/** Written by hand in the form Safe Args generates for the actions of FaceIdHomeFragment. */
public class FaceIdHomeFragmentDirections {
  private FaceIdHomeFragmentDirections() {
  }

  @NonNull
  public static ActPasscodeScreenOpen actPasscodeScreenOpen(boolean isModeSetup) {
    return new ActPasscodeScreenOpen(R.id.actPasscodeScreenOpen, isModeSetup);
  }

  @NonNull
  public static ActPasscodeScreenOpen actPatternScreenOpen(boolean isModeSetup) {
    // Only the action id differs from actPasscodeScreenOpen, so the two actions compare unequal
    // even when they carry the same flag.
    return new ActPasscodeScreenOpen(R.id.actPatternScreenOpen, isModeSetup);
  }

  /** An action that carries the one argument isModeSetup (both passcode and pattern take it). */
  public static class ActPasscodeScreenOpen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private final int actionId;

    @SuppressWarnings("unchecked")
    private ActPasscodeScreenOpen(int actionId, boolean isModeSetup) {
      this.actionId = actionId;
      // The flag is stored only here, so the cast in getIsModeSetup always finds a Boolean to
      // unbox.
      this.arguments.put("isModeSetup", isModeSetup);
    }

    public boolean getIsModeSetup() {
      return (boolean) arguments.get("isModeSetup");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle, so a caller can change it without touching this action.
      Bundle __result = new Bundle();
      __result.putBoolean("isModeSetup", getIsModeSetup());
      return __result;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    public boolean equals(@Nullable Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActPasscodeScreenOpen that = (ActPasscodeScreenOpen) object;
      return getIsModeSetup() == that.getIsModeSetup() && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, true with action id 7 gives 31 * (31 + 1) + 7 = 999.
      result = 31 * result + (getIsModeSetup() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActPasscodeScreenOpen(actionId=" + getActionId() + "){" + "isModeSetup=" + getIsModeSetup() + "}";
    }
  }
}
