/*
 * Holds advanced recipe filter choices as five lists of integer ids and passes them between
 * Android components as a Parcelable. Each list stays null until its first add call, and every
 * null-aware method treats a null list as empty. writeToParcel writes the lists as int arrays in a
 * fixed order, and the Parcel constructor reads them back in that same order, so a null list stays
 * null.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AdvancedRecipeFilter implements Parcelable {

    private ArrayList<Integer> courses;
    private ArrayList<Integer> origins;
    private ArrayList<Integer> difficulties;
    private ArrayList<Integer> costs;
    private ArrayList<Integer> cookingTimes;

    public AdvancedRecipeFilter() {

    }

    /**
     * Sums the sizes of the five lists; for example, two courses and one cost with the others null
     * gives 3. Duplicates count, because the add methods never check for them.
     */
    public int getFilterQuantity() {
        int filterQuantity = 0;
        filterQuantity += courses == null ? 0 : courses.size();
        filterQuantity += origins == null ? 0 : origins.size();
        filterQuantity += difficulties == null ? 0 : difficulties.size();
        filterQuantity += costs == null ? 0 : costs.size();
        filterQuantity += cookingTimes == null ? 0 : cookingTimes.size();
        return filterQuantity;
    }

    /**
     * Reads must follow the order used in writeToParcel; swapping two lines would silently move
     * ids into the wrong category.
     */
    protected AdvancedRecipeFilter(Parcel in) {
        courses = buildIntArrayList(in.createIntArray());
        origins = buildIntArrayList(in.createIntArray());
        difficulties = buildIntArrayList(in.createIntArray());
        costs = buildIntArrayList(in.createIntArray());
        cookingTimes = buildIntArrayList(in.createIntArray());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list becomes a null array, which Parcel records so that createIntArray later
        // returns null instead of an empty array.
        dest.writeIntArray(buildIntArray(courses));
        dest.writeIntArray(buildIntArray(origins));
        dest.writeIntArray(buildIntArray(difficulties));
        dest.writeIntArray(buildIntArray(costs));
        dest.writeIntArray(buildIntArray(cookingTimes));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AdvancedRecipeFilter> CREATOR = new Parcelable.Creator<AdvancedRecipeFilter>() {
        @Override
        public AdvancedRecipeFilter createFromParcel(Parcel in) {
            return new AdvancedRecipeFilter(in);
        }

        @Override
        public AdvancedRecipeFilter[] newArray(int size) {
            return new AdvancedRecipeFilter[size];
        }
    };

    /**
     * Creates the list lazily on first use and appends even when the id is already present.
     */
    public void addCourseFilter(int filter) {
        if (courses == null) courses = new ArrayList<>();
        courses.add(filter);
    }

    public void addOriginFilter(int filter) {
        if (origins == null) origins = new ArrayList<>();
        origins.add(filter);
    }

    public void addDifficultyFilter(int filter) {
        if (difficulties == null) difficulties = new ArrayList<>();
        difficulties.add(filter);
    }

    public void addCostFilter(int filter) {
        if (costs == null) costs = new ArrayList<>();
        costs.add(filter);
    }

    public void addCookingTimeFilter(int filter) {
        if (cookingTimes == null) cookingTimes = new ArrayList<>();
        cookingTimes.add(filter);
    }

    /**
     * A null list means nothing was ever added, so the answer is false; the int is boxed and
     * compared by value.
     */
    public boolean containsCourseFilter(int filter) {
        if (courses == null) return false;
        return courses.contains(filter);
    }

    public boolean containsOriginFilter(int filter) {
        if (origins == null) return false;
        return origins.contains(filter);
    }

    public boolean containsDifficultyFilter(int filter) {
        if (difficulties == null) return false;
        return difficulties.contains(filter);
    }

    public boolean containsCostFilter(int filter) {
        if (costs == null) return false;
        return costs.contains(filter);
    }

    public boolean containsCookingTimeFilter(int filter) {
        if (cookingTimes == null) return false;
        return cookingTimes.contains(filter);
    }

    public ArrayList<Integer> getCourses() {
        return courses;
    }

    /**
     * Setters keep the given list itself, so later changes the caller makes to that list show up
     * in this filter.
     */
    public void setCourses(ArrayList<Integer> courses) {
        this.courses = courses;
    }

    public ArrayList<Integer> getOrigins() {
        return origins;
    }

    public void setOrigins(ArrayList<Integer> origins) {
        this.origins = origins;
    }

    public ArrayList<Integer> getDifficulties() {
        return difficulties;
    }

    public void setDifficulties(ArrayList<Integer> difficulties) {
        this.difficulties = difficulties;
    }

    public ArrayList<Integer> getCosts() {
        return costs;
    }

    public void setCosts(ArrayList<Integer> costs) {
        this.costs = costs;
    }

    public ArrayList<Integer> getCookingTimes() {
        return cookingTimes;
    }

    public void setCookingTimes(ArrayList<Integer> cookingTimes) {
        this.cookingTimes = cookingTimes;
    }

    /**
     * Unboxes each element, so a null element in the list throws NullPointerException.
     */
    private int[] buildIntArray(List<Integer> integers) {
        if (integers == null) return null;
        int[] ints = new int[integers.size()];
        int i = 0;
        for (Integer n : integers) {
            ints[i++] = n;
        }
        return ints;
    }

    /**
     * Returns a new mutable list even for a zero-length array, so an empty but non-null list comes
     * back empty, not null, after a round trip.
     */
    private ArrayList<Integer> buildIntArrayList(int[] value) {
        if (value == null) return null;
        ArrayList<Integer> integers = new ArrayList<>();
        for (Integer n : value) {
            integers.add(n);
        }
        return integers;
    }

}
