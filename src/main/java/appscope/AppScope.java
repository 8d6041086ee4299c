package appscope;

public final class AppScope {
}
