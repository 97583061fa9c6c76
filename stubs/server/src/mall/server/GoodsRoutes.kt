package mall.server

/** Goods endpoints of the stand-in backend. */
fun StubServer.goodsRoutes() {
}
