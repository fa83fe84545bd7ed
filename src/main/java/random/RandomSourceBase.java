package random;

import java.util.Random;

/** Kotlin's platform Random over a java.util.Random that the subclass supplies as getRandom. */
public abstract class RandomSourceBase extends kotlin.random.AbstractPlatformRandom {

    public abstract Random getRandom();

    @Override
    public Random getImpl() {
        return getRandom();
    }
}
