package com.garvirix.shopkeeper;

public final class R {

    public static final class dimen {
        private dimen() {}

        public static int _400sdp = 0x7f07016f;

        public static int _401sdp = 0x7f070170;

        public static int _402sdp = 0x7f070171;

        public static int _403sdp = 0x7f070172;

        public static int _404sdp = 0x7f070173;

        public static int _405sdp = 0x7f070174;

        public static int _406sdp = 0x7f070175;

        public static int _407sdp = 0x7f070176;

        public static int _408sdp = 0x7f070177;

        public static int _409sdp = 0x7f070178;

        public static int _40sdp = 0x7f070179;

        public static int _40ssp = 0x7f07017a;

        public static int _410sdp = 0x7f07017b;

        public static int _411sdp = 0x7f07017c;

        public static int _412sdp = 0x7f07017d;

        public static int _413sdp = 0x7f07017e;

        public static int _414sdp = 0x7f07017f;

        public static int _415sdp = 0x7f070180;

        public static int _416sdp = 0x7f070181;

        public static int _417sdp = 0x7f070182;

        public static int _418sdp = 0x7f070183;

        public static int _419sdp = 0x7f070184;

        public static int _41sdp = 0x7f070185;

        public static int _41ssp = 0x7f070186;

        public static int _420sdp = 0x7f070187;

        public static int _421sdp = 0x7f070188;

        public static int _422sdp = 0x7f070189;

        public static int _423sdp = 0x7f07018a;

        public static int _424sdp = 0x7f07018b;

        public static int _425sdp = 0x7f07018c;

        public static int _426sdp = 0x7f07018d;

        public static int _427sdp = 0x7f07018e;

        public static int _428sdp = 0x7f07018f;

        public static int _429sdp = 0x7f070190;

        public static int _42sdp = 0x7f070191;

        public static int _42ssp = 0x7f070192;

        public static int _430sdp = 0x7f070193;

        public static int _431sdp = 0x7f070194;

        public static int _432sdp = 0x7f070195;

        public static int _433sdp = 0x7f070196;

        public static int _434sdp = 0x7f070197;

        public static int _435sdp = 0x7f070198;

        public static int _436sdp = 0x7f070199;

        public static int _437sdp = 0x7f07019a;

        public static int _438sdp = 0x7f07019b;

        public static int _439sdp = 0x7f07019c;

        public static int _43sdp = 0x7f07019d;

        public static int _43ssp = 0x7f07019e;

        public static int _440sdp = 0x7f07019f;

        public static int _441sdp = 0x7f0701a0;

        public static int _442sdp = 0x7f0701a1;

        public static int _443sdp = 0x7f0701a2;

        public static int _444sdp = 0x7f0701a3;

        public static int _445sdp = 0x7f0701a4;

        public static int _446sdp = 0x7f0701a5;

        public static int _447sdp = 0x7f0701a6;

        public static int _448sdp = 0x7f0701a7;

        public static int _449sdp = 0x7f0701a8;

        public static int _44sdp = 0x7f0701a9;

        public static int _44ssp = 0x7f0701aa;

        public static int _450sdp = 0x7f0701ab;

        public static int _451sdp = 0x7f0701ac;

        public static int _452sdp = 0x7f0701ad;

        public static int _453sdp = 0x7f0701ae;

        public static int _454sdp = 0x7f0701af;

        public static int _455sdp = 0x7f0701b0;

        public static int _456sdp = 0x7f0701b1;

        public static int _457sdp = 0x7f0701b2;

        public static int _458sdp = 0x7f0701b3;

        public static int _459sdp = 0x7f0701b4;

        public static int _45sdp = 0x7f0701b5;

        public static int _45ssp = 0x7f0701b6;

        public static int _460sdp = 0x7f0701b7;

        public static int _461sdp = 0x7f0701b8;

        public static int _462sdp = 0x7f0701b9;

        public static int _463sdp = 0x7f0701ba;

        public static int _464sdp = 0x7f0701bb;

        public static int _465sdp = 0x7f0701bc;

        public static int _466sdp = 0x7f0701bd;

        public static int _467sdp = 0x7f0701be;

        public static int _468sdp = 0x7f0701bf;

        public static int _469sdp = 0x7f0701c0;

        public static int _46sdp = 0x7f0701c1;

        public static int _46ssp = 0x7f0701c2;

        public static int _470sdp = 0x7f0701c3;

        public static int _471sdp = 0x7f0701c4;

        public static int _472sdp = 0x7f0701c5;

        public static int _473sdp = 0x7f0701c6;

        public static int _474sdp = 0x7f0701c7;

        public static int _475sdp = 0x7f0701c8;

        public static int _476sdp = 0x7f0701c9;

        public static int _477sdp = 0x7f0701ca;

        public static int _478sdp = 0x7f0701cb;

        public static int _479sdp = 0x7f0701cc;

        public static int _47sdp = 0x7f0701cd;

        public static int _47ssp = 0x7f0701ce;

        public static int _480sdp = 0x7f0701cf;

        public static int _481sdp = 0x7f0701d0;

        public static int _482sdp = 0x7f0701d1;

        public static int _483sdp = 0x7f0701d2;

        public static int _484sdp = 0x7f0701d3;

        public static int _485sdp = 0x7f0701d4;

        public static int _486sdp = 0x7f0701d5;

        public static int _487sdp = 0x7f0701d6;

        public static int _488sdp = 0x7f0701d7;

        public static int _489sdp = 0x7f0701d8;

        public static int _48sdp = 0x7f0701d9;

        public static int _48ssp = 0x7f0701da;

        public static int _490sdp = 0x7f0701db;

        public static int _491sdp = 0x7f0701dc;

        public static int _492sdp = 0x7f0701dd;

        public static int _493sdp = 0x7f0701de;

        public static int _494sdp = 0x7f0701df;

        public static int _495sdp = 0x7f0701e0;

        public static int _496sdp = 0x7f0701e1;

        public static int _497sdp = 0x7f0701e2;

        public static int _498sdp = 0x7f0701e3;

        public static int _499sdp = 0x7f0701e4;

        public static int _49sdp = 0x7f0701e5;

        public static int _49ssp = 0x7f0701e6;

        public static int _4sdp = 0x7f0701e7;

        public static int _4ssp = 0x7f0701e8;

        public static int _500sdp = 0x7f0701e9;

        public static int _501sdp = 0x7f0701ea;

        public static int _502sdp = 0x7f0701eb;

        public static int _503sdp = 0x7f0701ec;

        public static int _504sdp = 0x7f0701ed;

        public static int _505sdp = 0x7f0701ee;

        public static int _506sdp = 0x7f0701ef;

        public static int _507sdp = 0x7f0701f0;

        public static int _508sdp = 0x7f0701f1;

        public static int _509sdp = 0x7f0701f2;

        public static int _50sdp = 0x7f0701f3;

        public static int _50ssp = 0x7f0701f4;

        public static int _510sdp = 0x7f0701f5;

        public static int _511sdp = 0x7f0701f6;

        public static int _512sdp = 0x7f0701f7;

        public static int _513sdp = 0x7f0701f8;

        public static int _514sdp = 0x7f0701f9;

        public static int _515sdp = 0x7f0701fa;

        public static int _516sdp = 0x7f0701fb;

        public static int _517sdp = 0x7f0701fc;

        public static int _518sdp = 0x7f0701fd;

        public static int _519sdp = 0x7f0701fe;

        public static int _51sdp = 0x7f0701ff;

        public static int _51ssp = 0x7f070200;

        public static int _520sdp = 0x7f070201;

        public static int _521sdp = 0x7f070202;

        public static int _522sdp = 0x7f070203;

        public static int _523sdp = 0x7f070204;

        public static int _524sdp = 0x7f070205;

        public static int _525sdp = 0x7f070206;

        public static int _526sdp = 0x7f070207;

        public static int _527sdp = 0x7f070208;

        public static int _528sdp = 0x7f070209;

        public static int _529sdp = 0x7f07020a;

        public static int _52sdp = 0x7f07020b;

        public static int _52ssp = 0x7f07020c;

        public static int _530sdp = 0x7f07020d;

        public static int _531sdp = 0x7f07020e;

        public static int _532sdp = 0x7f07020f;

        public static int _533sdp = 0x7f070210;

        public static int _534sdp = 0x7f070211;

        public static int _535sdp = 0x7f070212;

        public static int _536sdp = 0x7f070213;

        public static int _537sdp = 0x7f070214;

        public static int _538sdp = 0x7f070215;

        public static int _539sdp = 0x7f070216;

        public static int _53sdp = 0x7f070217;

        public static int _53ssp = 0x7f070218;

        public static int _540sdp = 0x7f070219;

        public static int _541sdp = 0x7f07021a;

        public static int _542sdp = 0x7f07021b;

        public static int _543sdp = 0x7f07021c;

        public static int _544sdp = 0x7f07021d;

        public static int _545sdp = 0x7f07021e;

        public static int _546sdp = 0x7f07021f;

        public static int _547sdp = 0x7f070220;

        public static int _548sdp = 0x7f070221;

        public static int _549sdp = 0x7f070222;

        public static int _54sdp = 0x7f070223;

        public static int _54ssp = 0x7f070224;

        public static int _550sdp = 0x7f070225;

        public static int _551sdp = 0x7f070226;

        public static int _552sdp = 0x7f070227;

        public static int _553sdp = 0x7f070228;

        public static int _554sdp = 0x7f070229;

        public static int _555sdp = 0x7f07022a;

        public static int _556sdp = 0x7f07022b;

        public static int _557sdp = 0x7f07022c;

        public static int _558sdp = 0x7f07022d;

        public static int _559sdp = 0x7f07022e;

        public static int _55sdp = 0x7f07022f;

        public static int _55ssp = 0x7f070230;

        public static int _560sdp = 0x7f070231;

        public static int _561sdp = 0x7f070232;

        public static int _562sdp = 0x7f070233;

        public static int _563sdp = 0x7f070234;

        public static int _564sdp = 0x7f070235;

        public static int _565sdp = 0x7f070236;

        public static int _566sdp = 0x7f070237;

        public static int _567sdp = 0x7f070238;

        public static int _568sdp = 0x7f070239;

        public static int _569sdp = 0x7f07023a;

        public static int _56sdp = 0x7f07023b;

        public static int _56ssp = 0x7f07023c;

        public static int _570sdp = 0x7f07023d;

        public static int _571sdp = 0x7f07023e;

        public static int _572sdp = 0x7f07023f;

        public static int _573sdp = 0x7f070240;

        public static int _574sdp = 0x7f070241;

        public static int _575sdp = 0x7f070242;

        public static int _576sdp = 0x7f070243;

        public static int _577sdp = 0x7f070244;

        public static int _578sdp = 0x7f070245;

        public static int _579sdp = 0x7f070246;

        public static int _57sdp = 0x7f070247;

        public static int _57ssp = 0x7f070248;

        public static int _580sdp = 0x7f070249;

        public static int _581sdp = 0x7f07024a;

        public static int _582sdp = 0x7f07024b;

        public static int _583sdp = 0x7f07024c;

        public static int _584sdp = 0x7f07024d;

        public static int _585sdp = 0x7f07024e;

        public static int _586sdp = 0x7f07024f;

        public static int _587sdp = 0x7f070250;

        public static int _588sdp = 0x7f070251;

        public static int _589sdp = 0x7f070252;

        public static int _58sdp = 0x7f070253;

        public static int _58ssp = 0x7f070254;

        public static int _590sdp = 0x7f070255;

        public static int _591sdp = 0x7f070256;

        public static int _592sdp = 0x7f070257;

        public static int _593sdp = 0x7f070258;

        public static int _594sdp = 0x7f070259;

        public static int _595sdp = 0x7f07025a;

        public static int _596sdp = 0x7f07025b;

        public static int _597sdp = 0x7f07025c;

        public static int _598sdp = 0x7f07025d;

        public static int _599sdp = 0x7f07025e;

        public static int _59sdp = 0x7f07025f;

        public static int _59ssp = 0x7f070260;

        public static int _5sdp = 0x7f070261;

        public static int _5ssp = 0x7f070262;

        public static int _600sdp = 0x7f070263;

        public static int _60sdp = 0x7f070264;

        public static int _60ssp = 0x7f070265;

        public static int _61sdp = 0x7f070266;

        public static int _61ssp = 0x7f070267;

        public static int _62sdp = 0x7f070268;

        public static int _62ssp = 0x7f070269;

        public static int _63sdp = 0x7f07026a;

        public static int _63ssp = 0x7f07026b;

        public static int _64sdp = 0x7f07026c;

        public static int _64ssp = 0x7f07026d;

        public static int _65sdp = 0x7f07026e;

        public static int _65ssp = 0x7f07026f;

        public static int _66sdp = 0x7f070270;

        public static int _66ssp = 0x7f070271;

        public static int _67sdp = 0x7f070272;

        public static int _67ssp = 0x7f070273;

        public static int _68sdp = 0x7f070274;

        public static int _68ssp = 0x7f070275;

        public static int _69sdp = 0x7f070276;

        public static int _69ssp = 0x7f070277;

        public static int _6sdp = 0x7f070278;

        public static int _6ssp = 0x7f070279;

        public static int _70sdp = 0x7f07027a;

        public static int _70ssp = 0x7f07027b;

        public static int _71sdp = 0x7f07027c;

        public static int _71ssp = 0x7f07027d;

        public static int _72sdp = 0x7f07027e;

        public static int _72ssp = 0x7f07027f;

        public static int _73sdp = 0x7f070280;

        public static int _73ssp = 0x7f070281;

        public static int _74sdp = 0x7f070282;

        public static int _74ssp = 0x7f070283;

        public static int _75sdp = 0x7f070284;

        public static int _75ssp = 0x7f070285;

        public static int _76sdp = 0x7f070286;

        public static int _76ssp = 0x7f070287;

        public static int _77sdp = 0x7f070288;

        public static int _77ssp = 0x7f070289;

        public static int _78sdp = 0x7f07028a;

        public static int _78ssp = 0x7f07028b;

        public static int _79sdp = 0x7f07028c;

        public static int _79ssp = 0x7f07028d;

        public static int _7sdp = 0x7f07028e;

        public static int _7ssp = 0x7f07028f;

        public static int _80sdp = 0x7f070290;

        public static int _80ssp = 0x7f070291;

        public static int _81sdp = 0x7f070292;

        public static int _81ssp = 0x7f070293;

        public static int _82sdp = 0x7f070294;

        public static int _82ssp = 0x7f070295;

        public static int _83sdp = 0x7f070296;

        public static int _83ssp = 0x7f070297;

        public static int _84sdp = 0x7f070298;

        public static int _84ssp = 0x7f070299;

        public static int _85sdp = 0x7f07029a;

        public static int _85ssp = 0x7f07029b;

        public static int _86sdp = 0x7f07029c;

        public static int _86ssp = 0x7f07029d;

        public static int _87sdp = 0x7f07029e;

        public static int _87ssp = 0x7f07029f;

        public static int _88sdp = 0x7f0702a0;

        public static int _88ssp = 0x7f0702a1;

        public static int _89sdp = 0x7f0702a2;

        public static int _89ssp = 0x7f0702a3;

        public static int _8sdp = 0x7f0702a4;

        public static int _8ssp = 0x7f0702a5;

        public static int _90sdp = 0x7f0702a6;

        public static int _90ssp = 0x7f0702a7;

        public static int _91sdp = 0x7f0702a8;

        public static int _91ssp = 0x7f0702a9;

        public static int _92sdp = 0x7f0702aa;

        public static int _92ssp = 0x7f0702ab;

        public static int _93sdp = 0x7f0702ac;

        public static int _93ssp = 0x7f0702ad;

        public static int _94sdp = 0x7f0702ae;

        public static int _94ssp = 0x7f0702af;

        public static int _95sdp = 0x7f0702b0;

        public static int _95ssp = 0x7f0702b1;

        public static int _96sdp = 0x7f0702b2;

        public static int _96ssp = 0x7f0702b3;

        public static int _97sdp = 0x7f0702b4;

        public static int _97ssp = 0x7f0702b5;

        public static int _98sdp = 0x7f0702b6;

        public static int _98ssp = 0x7f0702b7;

        public static int _99sdp = 0x7f0702b8;

        public static int _99ssp = 0x7f0702b9;

        public static int _9sdp = 0x7f0702ba;

        public static int _9ssp = 0x7f0702bb;

        public static int _minus10sdp = 0x7f0702bc;

        public static int _minus11sdp = 0x7f0702bd;

        public static int _minus12sdp = 0x7f0702be;

        public static int _minus13sdp = 0x7f0702bf;

        public static int _minus14sdp = 0x7f0702c0;

        public static int _minus15sdp = 0x7f0702c1;

        public static int _minus16sdp = 0x7f0702c2;

        public static int _minus17sdp = 0x7f0702c3;

        public static int _minus18sdp = 0x7f0702c4;

        public static int _minus19sdp = 0x7f0702c5;

        public static int _minus1sdp = 0x7f0702c6;

        public static int _minus20sdp = 0x7f0702c7;

        public static int _minus21sdp = 0x7f0702c8;

        public static int _minus22sdp = 0x7f0702c9;

        public static int _minus23sdp = 0x7f0702ca;

        public static int _minus24sdp = 0x7f0702cb;

        public static int _minus25sdp = 0x7f0702cc;

        public static int _minus26sdp = 0x7f0702cd;

        public static int _minus27sdp = 0x7f0702ce;

        public static int _minus28sdp = 0x7f0702cf;

        public static int _minus29sdp = 0x7f0702d0;

        public static int _minus2sdp = 0x7f0702d1;

        public static int _minus30sdp = 0x7f0702d2;

        public static int _minus31sdp = 0x7f0702d3;

        public static int _minus32sdp = 0x7f0702d4;

        public static int _minus33sdp = 0x7f0702d5;

        public static int _minus34sdp = 0x7f0702d6;

        public static int _minus35sdp = 0x7f0702d7;

        public static int _minus36sdp = 0x7f0702d8;

        public static int _minus37sdp = 0x7f0702d9;

        public static int _minus38sdp = 0x7f0702da;

        public static int _minus39sdp = 0x7f0702db;

        public static int _minus3sdp = 0x7f0702dc;

        public static int _minus40sdp = 0x7f0702dd;

        public static int _minus41sdp = 0x7f0702de;

        public static int _minus42sdp = 0x7f0702df;

        public static int _minus43sdp = 0x7f0702e0;

        public static int _minus44sdp = 0x7f0702e1;

        public static int _minus45sdp = 0x7f0702e2;

        public static int _minus46sdp = 0x7f0702e3;

        public static int _minus47sdp = 0x7f0702e4;

        public static int _minus48sdp = 0x7f0702e5;

        public static int _minus49sdp = 0x7f0702e6;

        public static int _minus4sdp = 0x7f0702e7;

        public static int _minus50sdp = 0x7f0702e8;

        public static int _minus51sdp = 0x7f0702e9;

        public static int _minus52sdp = 0x7f0702ea;

        public static int _minus53sdp = 0x7f0702eb;

        public static int _minus54sdp = 0x7f0702ec;

        public static int _minus55sdp = 0x7f0702ed;

        public static int _minus56sdp = 0x7f0702ee;

        public static int _minus57sdp = 0x7f0702ef;

        public static int _minus58sdp = 0x7f0702f0;

        public static int _minus59sdp = 0x7f0702f1;

        public static int _minus5sdp = 0x7f0702f2;

        public static int _minus60sdp = 0x7f0702f3;

        public static int _minus6sdp = 0x7f0702f4;

        public static int _minus7sdp = 0x7f0702f5;

        public static int _minus8sdp = 0x7f0702f6;

        public static int _minus9sdp = 0x7f0702f7;

        public static int activity_horizontal_margin = 0x7f070349;

        public static int activity_vertical_margin = 0x7f07034a;

        public static int ccp_padding = 0x7f070351;

        public static int container_margin_bottom = 0x7f07036a;

        public static int container_margin_end = 0x7f07036b;

        public static int container_margin_start = 0x7f07036c;

        public static int container_margin_top = 0x7f07036d;

        public static int dateTitlePaddingBottom = 0x7f070370;

        public static int dayOfMonthBoxSize = 0x7f070371;

        public static int dayOfMonthMinHeight = 0x7f070372;

        public static int dayOfMonthMinWidth = 0x7f070373;

        public static int dayOfMonthPaddingBottom = 0x7f070374;

        public static int dayOfMonthSize = 0x7f070375;

        public static int element_side_margin = 0x7f0703b2;

        public static int element_top_margin = 0x7f0703b3;

        public static int fab_margin = 0x7f0703b4;

        public static int google_1x = 0x7f0703c1;

        public static int marging_top_input_fields = 0x7f070552;

        public static int nav_header_height = 0x7f070677;

        public static int nav_header_vertical_spacing = 0x7f070678;

        public static int parent_padding_start_end_register_flow = 0x7f070688;

        public static int profile_image_size = 0x7f07068d;

        public static int screen_content_top_margin = 0x7f07068e;

        public static int strip_height = 0x7f070690;

        public static int text_size_date = 0x7f070695;

        public static int text_size_title = 0x7f070697;

        public static int text_size_week = 0x7f070698;

        public static int weekRowMinHeight = 0x7f0706b7;
    }
}
