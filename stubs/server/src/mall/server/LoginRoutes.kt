package mall.server

/** Login endpoints of the stand-in backend. */
fun StubServer.loginRoutes() {
}
