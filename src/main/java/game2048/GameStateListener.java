package game2048;

import java.util.List;

/** What a 2048 GameView reports: the board before each move, a reset, score changes and the end. */
public interface GameStateListener {
    void onGameStateChanged(int score, List cells);

    void onGameReset();

    void onScoreChanged(int score);

    void onGameOver();
}
