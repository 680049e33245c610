/*
 * Holds one recipe filter choice, where currentFilter selects which of five int fields matters.
 * Setters fill the fields, and the object crosses screens as a Parcelable. toAdvancedFilter reads
 * currentFilter and copies just that one field into a new AdvancedRecipeFilter.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A single recipe filter: the filter type chosen (0 course, 1 origin, 2 difficulty, 3 cost,
 * 4 cooking time) and the value picked for it. Unset values stay 0, which no filter value uses.
 */
public class RecipeFilter implements Parcelable {

    /**
     * Picks which other field toAdvancedFilter reads; the other four are carried along but ignored
     * by it.
     */
    private int currentFilter;
    private int course;
    private int origin;
    private int difficulty;
    private int cost;
    private int cookingTime;

    public RecipeFilter() {
    }

    protected RecipeFilter(Parcel in) {
        // Reads the six ints in the order writeToParcel writes them; reordering one side mixes up
        // the filter values.
        currentFilter = in.readInt();
        course = in.readInt();
        origin = in.readInt();
        difficulty = in.readInt();
        cost = in.readInt();
        cookingTime = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentFilter);
        dest.writeInt(course);
        dest.writeInt(origin);
        dest.writeInt(difficulty);
        dest.writeInt(cost);
        dest.writeInt(cookingTime);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    public static final Creator<RecipeFilter> CREATOR = new Creator<RecipeFilter>() {
        @Override
        public RecipeFilter createFromParcel(Parcel in) {
            return new RecipeFilter(in);
        }

        @Override
        public RecipeFilter[] newArray(int size) {
            return new RecipeFilter[size];
        }
    };

    /**
     * The multi-value filter holding only this filter's chosen value.
     */
    public AdvancedRecipeFilter toAdvancedFilter() {
        AdvancedRecipeFilter advancedRecipeFilter = new AdvancedRecipeFilter();
        // Example: currentFilter 2 with difficulty 3 yields an advanced filter with only
        // difficulty 3 added, even if course or cost were also set. A currentFilter outside 0 to 4
        // matches no case, so an empty advanced filter is returned.
        switch (currentFilter) {
            case 0:
                // If the chosen field was never set, it is still 0, and that 0 is what gets added.
                advancedRecipeFilter.addCourseFilter(course);
                break;
            case 1:
                advancedRecipeFilter.addOriginFilter(origin);
                break;
            case 2:
                advancedRecipeFilter.addDifficultyFilter(difficulty);
                break;
            case 3:
                advancedRecipeFilter.addCostFilter(cost);
                break;
            case 4:
                advancedRecipeFilter.addCookingTimeFilter(cookingTime);
                break;
        }
        return advancedRecipeFilter;
    }

    public int getCurrentFilter() {
        return currentFilter;
    }

    public void setCurrentFilter(int currentFilter) {
        this.currentFilter = currentFilter;
    }

    public int getCourse() {
        return course;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getCookingTime() {
        return cookingTime;
    }

    public void setCookingTime(int cookingTime) {
        this.cookingTime = cookingTime;
    }
}
