/* Part of the camera stand-in (see a0.b_2): the use cases bound to a camera; b unbinds one. */
package a0;

import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    public final List<B.J_2> useCases = new ArrayList<>();

    public void b(B.J_2 useCase) {
        useCases.remove(useCase);
    }
}
