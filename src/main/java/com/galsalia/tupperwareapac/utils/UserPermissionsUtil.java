/*
 * Reads the current session user's permission level and turns it into flavor-specific answers:
 * whether the user is above consultant, whether a level is known, and which title color and title
 * text belong to it. The level is an int from 0 to 3 whose meaning depends on the build flavor, as
 * the PermissionsIndia and PermissionsIndonesia constants show. Every non-Indian build uses the
 * Indonesian constants, except in the color lookup, which has its own Mexican branch. Every method
 * except arePermissionsValid reads the session afresh on each call, so results follow the current
 * user without caching.
 */
package com.galsalia.tupperwareapac.utils;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.galsalia.tupperwareapac.R;

/**
 * Helper class to provide util functions relating to user permissions
 */

public class UserPermissionsUtil {

    private UserPermissionsUtil() {
    }

    /**
     * Returns the raw level with no validation, so it may be a value that arePermissionsValid
     * rejects.
     */
    public static int getCurrentPermissions(Context context) {
        return CurrentSessionHelper.getInstance(context).getUserInformation().getUserPermissions();

    }

    /**
     * Only an exact match with the flavor's consultant value gives false, and any other number,
     * including an invalid one such as 7, counts as a manager. Mexican builds take the else branch
     * and compare against the Indonesian constant.
     */
    public static boolean isUserManger(Context context) {
        int permissions = CurrentSessionHelper.getInstance(context).getUserInformation().getUserPermissions();

        if (FlavorUtil.isIndianFlavor()) {
            if (permissions == PermissionsIndia.CONSULTANT) {
                return false;
            }
        } else {
            if (permissions == PermissionsIndonesia.CONSULTANT) {
                return false;
            }
        }

        return true;
    }

    /**
     * Both constant sets hold the values 0 to 3, so either branch accepts exactly 0, 1, 2 and 3
     * and rejects everything else, such as -1 or 4.
     */
    public static boolean arePermissionsValid(int permissions) {
        if (FlavorUtil.isIndianFlavor()) {
            // Valid levels are [0,3] with 0 - consultant , 1 - unit manager, 2 - executive manager ,
            // 3 - group manager
            return permissions == PermissionsIndia.CONSULTANT
                    || permissions == PermissionsIndia.UNIT_MANAGER
                    || permissions == PermissionsIndia.EXECUTIVE_MANAGER
                    || permissions == PermissionsIndia.GROUP_MANAGER;

        } else {
            // Valid levels are [0,3] with 0 - consultant , 1 - team captain, 2 - manager , 3 - group manager

            return permissions == PermissionsIndonesia.CONSULTANT
                    || permissions == PermissionsIndonesia.TEAM_CAPTAIN
                    || permissions == PermissionsIndonesia.MANAGER
                    || permissions == PermissionsIndonesia.GROUP_MANAGER;

        }
    }

    /**
     * Retrieve the correct user level title color for the current user
     *
     * @param context calling context
     * @return correct color to display a level title
     */
    @ColorInt
    public static int getColorForCurrentPermissions(Context context) {
        // The switches below pick a color resource id, and only the final line resolves it to a
        // color value, so a new level needs a case in the right flavor block or the call throws.
        int permissions = CurrentSessionHelper.getInstance(context).getUserInformation().getUserPermissions();

        @ColorRes int color;
        if (FlavorUtil.isIndianFlavor()) {
            // Indian flavor has 4 levels
            switch (permissions) {
                case PermissionsIndia.CONSULTANT:
                    color = R.color.user_level_color_consultant_india;

                    break;
                // Executive and group managers share one color in Indian builds, so the four
                // levels need only three colors.
                case PermissionsIndia.EXECUTIVE_MANAGER:
                case PermissionsIndia.GROUP_MANAGER:
                    color = R.color.user_level_color_group_manager_india;

                    break;
                case PermissionsIndia.UNIT_MANAGER:
                    color = R.color.user_level_color_unit_manager_india;

                    break;
                default:
                    throw new IllegalArgumentException("Invalid permissions value given..");
            }
        } else if (FlavorUtil.isMexicoFlavor()) {
            switch (permissions) {
                // Mexican builds use plain numbers here: levels 0 to 2 all show white, and only
                // level 3 gets its own color.
                case 0:
                case 1:
                case 2:

                    color = R.color.white;

                    break;
                case 3:
                    color = R.color.user_level_color_group_manager_mexico;

                    break;

                default:
                    throw new IllegalArgumentException("Invalid permissions value given..");

            }
        } else {

            // Indonesian flavor has 4 levels
            switch (permissions) {
                case PermissionsIndonesia.CONSULTANT:
                    // The Indonesian consultant reuses the Indian consultant color resource.
                    color = R.color.user_level_color_consultant_india;

                    break;
                case PermissionsIndonesia.GROUP_MANAGER:
                    color = R.color.user_level_color_group_manager_indonesia;

                    break;
                case PermissionsIndonesia.TEAM_CAPTAIN:
                    color = R.color.user_level_color_team_captain_indonesia;

                    break;

                case PermissionsIndonesia.MANAGER:
                    color = R.color.user_level_color_manager_indonesia;

                    break;

                default:
                    throw new IllegalArgumentException("Invalid permissions value given..");
            }
        }
        // ContextCompat.getColor resolves the resource against the context's theme on newer
        // platforms and falls back to the plain resources lookup on older ones.
        return ContextCompat.getColor(context, color);
    }

    public static String getLevelNameForCurrentPermissions(Context context) {
        int permissions = CurrentSessionHelper.getInstance(context).getUserInformation().getUserPermissions();

        @StringRes int level;
        // Mexican builds take the else branch, so their titles come from the Indonesian names:
        // level 1 shows as team captain and level 2 as manager.
        if (FlavorUtil.isIndianFlavor()) {
            // Indian flavor has 4 levels
            switch (permissions) {
                case PermissionsIndia.CONSULTANT:
                    level = R.string.level_consultant;
                    break;
                case PermissionsIndia.UNIT_MANAGER:
                    level = R.string.level_unit_manager;
                    break;
                case PermissionsIndia.EXECUTIVE_MANAGER:
                    level = R.string.level_executive_manager;
                    break;
                case PermissionsIndia.GROUP_MANAGER:
                    level = R.string.level_group_manager;
                    break;
                default:
                    throw new IllegalArgumentException("Invalid permissions value given..");
            }
        } else {

            // Indonesian flavor has 4 levels
            switch (permissions) {
                case PermissionsIndonesia.CONSULTANT:
                    level = R.string.level_consultant;
                    break;
                case PermissionsIndonesia.MANAGER:
                    level = R.string.level_manager;
                    break;
                case PermissionsIndonesia.TEAM_CAPTAIN:
                    level = R.string.level_team_captain;

                    break;
                case PermissionsIndonesia.GROUP_MANAGER:
                    level = R.string.level_group_manager;
                    break;
                default:
                    throw new IllegalArgumentException("Invalid permissions value given..");
            }
        }

        return context.getString(level);
    }


    /**
     * Indian level numbers, which Indian builds compare stored permissions against.
     */
    public interface PermissionsIndia {
        int CONSULTANT = 0;
        int UNIT_MANAGER = 1;
        int EXECUTIVE_MANAGER = 2;
        int GROUP_MANAGER = 3;

    }

    /**
     * Indonesian level numbers, also used by every non-Indian build outside the Mexican color
     * lookup.
     */
    public interface PermissionsIndonesia {
        int CONSULTANT = 0;

        int TEAM_CAPTAIN = 1;

        int MANAGER = 2;
        int GROUP_MANAGER = 3;

    }

}
