/*
 * Contract for reading and saving an int high score, and for showOrLoadInterstital.
 */
package com.jalnetor.car.Intermediate;

public interface CBManager {
    public int getHighScore();
    public void saveHighScore(int score);
    public void showOrLoadInterstital();
}
