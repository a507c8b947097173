package app.coroutines;

import kotlinx.coroutines.scheduling.d_2;

public final class Dispatchers {
    public static final d_2 defaultDispatcher = new d_2();
}
