// Stand-in for the ORM's obfuscated exception: greenDAO 2.1.0's DaoException.
package b.a.a;

import de.greenrobot.dao.DaoException;

public class d_2 extends DaoException {
    public d_2(String message) {
        super(message);
    }
}
