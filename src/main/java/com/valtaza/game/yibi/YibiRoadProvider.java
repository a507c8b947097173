package com.valtaza.game.yibi;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One-stroke levels in three lists of 30 (easy, medium, hard); later levels use bigger grids.
 * Each level is a walk made from a fixed seed, so the levels are the same on every run and each
 * one is solvable by its own road.
 */
public class YibiRoadProvider {
    public static final int LEVEL_COUNT = 30;
    private static List<List<YibiRoad>> roadValuesList;

    public static synchronized List<List<YibiRoad>> getRoadValuesList() {
        if (roadValuesList == null) {
            roadValuesList = new ArrayList<>();
            for (int l = 0; l < 3; l++) {
                List<YibiRoad> roads = new ArrayList<>();
                for (int seed = 0; roads.size() < LEVEL_COUNT; seed++) {
                    int i = roads.size();
                    YibiRoad road = walk(3 + l + i / 10, Math.min(5, 3 + l + i / 15), new Random((l * 1000L + seed) * 0x9E3779B97F4A7C15L));
                    if (road != null) roads.add(road);
                }
                roadValuesList.add(roads);
            }
        }
        return roadValuesList;
    }

    /**
     * Walks from a random cell, always to the free neighbour with the fewest free neighbours (ties at
     * random), and stops at a random length of at least 3/4 of the grid. Returns null if it got
     * stuck before that.
     */
    private static YibiRoad walk(int rows, int cols, Random rnd) {
        int n = rows * cols, target = n - rnd.nextInt(n / 4 + 1);
        boolean[] used = new boolean[n];
        List<Integer> road = new ArrayList<>();
        int cur = rnd.nextInt(n);
        while (cur >= 0 && road.size() < target) {
            used[cur] = true;
            road.add(cur);
            int next = -1, best = 5, ties = 0;
            for (int nb : neighbours(cur, rows, cols)) {
                if (used[nb]) continue;
                int free = 0;
                for (int o : neighbours(nb, rows, cols)) if (!used[o]) free++;
                if (free < best) {
                    best = free;
                    next = nb;
                    ties = 1;
                } else if (free == best && rnd.nextInt(++ties) == 0) {
                    next = nb;
                }
            }
            cur = next;
        }
        return road.size() == target ? new YibiRoad(rows, cols, road) : null;
    }

    private static List<Integer> neighbours(int p, int rows, int cols) {
        List<Integer> list = new ArrayList<>(4);
        if (p % cols > 0) list.add(p - 1);
        if (p % cols < cols - 1) list.add(p + 1);
        if (p >= cols) list.add(p - cols);
        if (p < (rows - 1) * cols) list.add(p + cols);
        return list;
    }
}
