// Stand-in for the unavailable WinDev Mobile runtime: runs a procedure given by name ("Collection.PROC",
// "Fenetre.PROC", "Classe.methode") through the generated Java method.
package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class WDProcExecutor {

    /** Runs the procedure named nom ("X.PROC" or "PROC") with these parameters and gives its result. */
    public static WDObjet executer(String nom, WDObjet[] params) {
        if (params == null) params = new WDObjet[0];
        int point = nom.indexOf('.');
        String cible = point < 0 ? null : nom.substring(0, point);
        String proc = point < 0 ? nom : nom.substring(point + 1);
        WDProjet projet = WDProjet.getInstance();
        WDFenetre fenetre = null;
        Class<?> classe = null;
        if (cible == null) {
            fenetre = WDContexte.getMaFenetre();
            if (fenetre != null && trouverMethode(fenetre.getClass(), nomJava(proc, ""), params.length) == null) fenetre = null;
            if (fenetre == null && projet != null) {
                for (String coll : projet.getNomCollectionProcedure()) {
                    Class<?> c = charger(coll);
                    if (c != null && trouverMethode(c, nomJava(proc, ""), params.length) != null) { classe = c; break; }
                }
            }
        } else {
            fenetre = projet == null ? null : projet.getFenetre(cible);
            if (fenetre == null) classe = trouverClasse(cible);
        }
        if (fenetre != null) return executer(fenetre, proc, "", params);
        if (classe == null) throw new WDException("Procédure " + nom + " inconnue");
        Method m = trouverMethode(classe, nomJava(proc, ""), params.length);
        if (m == null) throw new WDException("Procédure " + nom + " inconnue");
        if (!Modifier.isStatic(m.getModifiers())) throw new WDException("La méthode " + nom + " n'est pas globale");
        return invoquer(m, null, params);
    }

    /** Runs a procedure of a window (suffix "_autoWX" for an automatic procedure), with the window as context. */
    public static WDObjet executer(WDFenetre fenetre, String proc, String suffixe, WDObjet[] params) {
        Method m = trouverMethode(fenetre.getClass(), nomJava(proc, suffixe), params.length);
        if (m == null) throw new WDException("Procédure " + proc + " inconnue dans " + fenetre.getNomEnregistre());
        WDContexte.empiler(fenetre, null, null);
        try {
            return invoquer(m, Modifier.isStatic(m.getModifiers()) ? null : fenetre, params);
        } finally {
            WDContexte.depiler();
        }
    }

    /** "PG_INFO_FIN" → "fWD_pG_INFO_FIN"; a name already starting with fWD_ is kept. */
    static String nomJava(String proc, String suffixe) {
        if (proc.startsWith("fWD_")) return proc + suffixe;
        return "fWD_" + Character.toLowerCase(proc.charAt(0)) + proc.substring(1) + suffixe;
    }

    /** Collection "ProcéduresGlobales" → GWDCPProceduresGlobales, else a class of the project by its Java name. */
    private static Class<?> trouverClasse(String nom) {
        WDProjet projet = WDProjet.getInstance();
        String cle = WDObjet.sansCasseNiAccent(nom);
        if (projet != null) {
            for (String coll : projet.getNomCollectionProcedure()) {
                String c = WDObjet.sansCasseNiAccent(coll);
                if (c.equals(cle) || c.equals("gwdcp" + cle)) return charger(coll);
            }
        }
        Class<?> c = charger(nom);
        if (c == null) c = charger("GWDCP" + WDObjet.sansAccent(nom));
        return c;
    }

    private static Class<?> charger(String nom) {
        WDProjet projet = WDProjet.getInstance();
        String paquet = projet == null ? "" : projet.getClass().getPackage().getName() + ".";
        for (String n : new String[] { paquet + nom, nom }) {
            try {
                return Class.forName(n, true, projet == null ? WDProcExecutor.class.getClassLoader() : projet.getClass().getClassLoader());
            } catch (ClassNotFoundException | NoClassDefFoundError e) {
                // try the next form
            }
        }
        return null;
    }

    /** The method of that name (exact, else ignoring case) taking n parameters. */
    private static Method trouverMethode(Class<?> c, String nom, int n) {
        Method approchante = null;
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getParameterTypes().length != n) continue;
                if (m.getName().equals(nom)) return m;
                if (approchante == null && m.getName().equalsIgnoreCase(nom)) approchante = m;
            }
        }
        return approchante;
    }

    private static WDObjet invoquer(Method m, Object cible, WDObjet[] params) {
        try {
            m.setAccessible(true);
            Object r = m.invoke(cible, (Object[]) params);
            if (r instanceof WDObjet) return (WDObjet) r;
            if (r == null) return new WDVoid(m.getName());
            if (r instanceof Boolean) return new WDBooleen((Boolean) r);
            if (r instanceof Number) return new WDEntier(((Number) r).longValue());
            return new WDChaineA(r.toString());
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new WDException("Erreur dans " + m.getName() + " : " + t);
        } catch (IllegalAccessException e) {
            throw new WDException("Procédure " + m.getName() + " inaccessible");
        }
    }
}
