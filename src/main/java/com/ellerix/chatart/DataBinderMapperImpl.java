package com.ellerix.chatart;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

    /**
     * Lookup table for this data binding mapper. Each key is a layout resource id and each value
     * is that layout's binding index. The indexes run from 1 to 186 with no repeats. None is 0
     * because SparseIntArray.get returns 0 for a missing key, so 0 can only mean "no binding for
     * this layout". A new layout must take the next unused index, and the initial capacity must
     * grow with it.
     */
    public class DataBinderMapperImpl extends DataBinderMapper {
      // Maps layout resource ids to the internal binding index of each layout.
      public static final SparseIntArray layoutIds = new SparseIntArray(186);
      static {
        // Keys are put in strictly ascending order. SparseIntArray keeps its keys sorted, so each
        // put here appends at the end instead of shifting earlier entries. Adding a key out of
        // order still works but costs an array shift. Putting a key that is already present
        // replaces its old index and leaves the count one short of the capacity.
        layoutIds.put(2131558428, 1);
        layoutIds.put(2131558429, 2);
        layoutIds.put(2131558431, 3);
        layoutIds.put(2131558432, 4);
        layoutIds.put(2131558434, 5);
        layoutIds.put(2131558435, 6);
        layoutIds.put(2131558436, 7);
        layoutIds.put(2131558437, 8);
        layoutIds.put(2131558438, 9);
        layoutIds.put(2131558439, 10);
        layoutIds.put(2131558440, 11);
        layoutIds.put(2131558441, 12);
        layoutIds.put(2131558442, 13);
        layoutIds.put(2131558443, 14);
        layoutIds.put(2131558444, 15);
        layoutIds.put(2131558445, 16);
        layoutIds.put(2131558446, 17);
        layoutIds.put(2131558447, 18);
        layoutIds.put(2131558448, 19);
        layoutIds.put(2131558449, 20);
        layoutIds.put(2131558450, 21);
        // Keys 2131558451 and 2131558452 are skipped, while the index still moves from 21 to 22.
        // Layouts without a binding get no entry, so indexes stay dense even where resource ids
        // jump.
        layoutIds.put(2131558453, 22);
        layoutIds.put(2131558454, 23);
        layoutIds.put(2131558456, 24);
        layoutIds.put(2131558457, 25);
        layoutIds.put(2131558458, 26);
        layoutIds.put(2131558461, 27);
        layoutIds.put(2131558462, 28);
        layoutIds.put(2131558463, 29);
        layoutIds.put(2131558464, 30);
        layoutIds.put(2131558465, 31);
        layoutIds.put(2131558466, 32);
        layoutIds.put(2131558467, 33);
        layoutIds.put(2131558468, 34);
        layoutIds.put(2131558469, 35);
        layoutIds.put(2131558470, 36);
        layoutIds.put(2131558471, 37);
        layoutIds.put(2131558472, 38);
        layoutIds.put(2131558473, 39);
        layoutIds.put(2131558474, 40);
        layoutIds.put(2131558475, 41);
        layoutIds.put(2131558476, 42);
        layoutIds.put(2131558477, 43);
        layoutIds.put(2131558478, 44);
        layoutIds.put(2131558480, 45);
        layoutIds.put(2131558481, 46);
        layoutIds.put(2131558484, 47);
        layoutIds.put(2131558485, 48);
        layoutIds.put(2131558486, 49);
        layoutIds.put(2131558487, 50);
        layoutIds.put(2131558488, 51);
        // The largest gap in the table comes here. The key jumps from 2131558488 to 2131558513,
        // yet the index still only moves from 51 to 52. Index order follows key order, not the
        // distance between keys.
        layoutIds.put(2131558513, 52);
        layoutIds.put(2131558514, 53);
        layoutIds.put(2131558515, 54);
        layoutIds.put(2131558516, 55);
        layoutIds.put(2131558517, 56);
        layoutIds.put(2131558518, 57);
        layoutIds.put(2131558519, 58);
        layoutIds.put(2131558520, 59);
        layoutIds.put(2131558521, 60);
        layoutIds.put(2131558522, 61);
        layoutIds.put(2131558523, 62);
        layoutIds.put(2131558524, 63);
        layoutIds.put(2131558525, 64);
        layoutIds.put(2131558526, 65);
        layoutIds.put(2131558527, 66);
        layoutIds.put(2131558528, 67);
        layoutIds.put(2131558529, 68);
        layoutIds.put(2131558530, 69);
        layoutIds.put(2131558532, 70);
        layoutIds.put(2131558533, 71);
        layoutIds.put(2131558534, 72);
        layoutIds.put(2131558535, 73);
        layoutIds.put(2131558536, 74);
        layoutIds.put(2131558537, 75);
        layoutIds.put(2131558538, 76);
        layoutIds.put(2131558540, 77);
        layoutIds.put(2131558541, 78);
        layoutIds.put(2131558542, 79);
        layoutIds.put(2131558543, 80);
        layoutIds.put(2131558544, 81);
        layoutIds.put(2131558545, 82);
        layoutIds.put(2131558546, 83);
        layoutIds.put(2131558547, 84);
        layoutIds.put(2131558548, 85);
        layoutIds.put(2131558549, 86);
        // Another jump, from 2131558549 to 2131558583. Lookups of any id in between return the
        // default 0.
        layoutIds.put(2131558583, 87);
        layoutIds.put(2131558584, 88);
        layoutIds.put(2131558585, 89);
        layoutIds.put(2131558586, 90);
        layoutIds.put(2131558587, 91);
        layoutIds.put(2131558588, 92);
        layoutIds.put(2131558589, 93);
        layoutIds.put(2131558590, 94);
        layoutIds.put(2131558591, 95);
        layoutIds.put(2131558592, 96);
        layoutIds.put(2131558593, 97);
        layoutIds.put(2131558594, 98);
        layoutIds.put(2131558596, 99);
        layoutIds.put(2131558597, 100);
        layoutIds.put(2131558598, 101);
        layoutIds.put(2131558599, 102);
        layoutIds.put(2131558600, 103);
        layoutIds.put(2131558601, 104);
        layoutIds.put(2131558602, 105);
        layoutIds.put(2131558603, 106);
        layoutIds.put(2131558609, 107);
        layoutIds.put(2131558610, 108);
        layoutIds.put(2131558611, 109);
        layoutIds.put(2131558612, 110);
        layoutIds.put(2131558614, 111);
        layoutIds.put(2131558615, 112);
        layoutIds.put(2131558616, 113);
        layoutIds.put(2131558617, 114);
        layoutIds.put(2131558618, 115);
        layoutIds.put(2131558619, 116);
        layoutIds.put(2131558621, 117);
        layoutIds.put(2131558622, 118);
        layoutIds.put(2131558623, 119);
        layoutIds.put(2131558624, 120);
        layoutIds.put(2131558625, 121);
        layoutIds.put(2131558626, 122);
        layoutIds.put(2131558627, 123);
        layoutIds.put(2131558628, 124);
        layoutIds.put(2131558629, 125);
        layoutIds.put(2131558630, 126);
        layoutIds.put(2131558631, 127);
        layoutIds.put(2131558632, 128);
        layoutIds.put(2131558633, 129);
        layoutIds.put(2131558634, 130);
        layoutIds.put(2131558635, 131);
        layoutIds.put(2131558636, 132);
        layoutIds.put(2131558637, 133);
        layoutIds.put(2131558638, 134);
        layoutIds.put(2131558639, 135);
        layoutIds.put(2131558640, 136);
        layoutIds.put(2131558641, 137);
        layoutIds.put(2131558642, 138);
        layoutIds.put(2131558643, 139);
        layoutIds.put(2131558644, 140);
        layoutIds.put(2131558645, 141);
        layoutIds.put(2131558646, 142);
        layoutIds.put(2131558647, 143);
        layoutIds.put(2131558648, 144);
        layoutIds.put(2131558649, 145);
        layoutIds.put(2131558650, 146);
        layoutIds.put(2131558651, 147);
        layoutIds.put(2131558652, 148);
        layoutIds.put(2131558653, 149);
        layoutIds.put(2131558654, 150);
        layoutIds.put(2131558655, 151);
        layoutIds.put(2131558656, 152);
        layoutIds.put(2131558657, 153);
        layoutIds.put(2131558658, 154);
        layoutIds.put(2131558659, 155);
        layoutIds.put(2131558660, 156);
        layoutIds.put(2131558661, 157);
        layoutIds.put(2131558662, 158);
        layoutIds.put(2131558663, 159);
        layoutIds.put(2131558664, 160);
        layoutIds.put(2131558665, 161);
        layoutIds.put(2131558666, 162);
        layoutIds.put(2131558667, 163);
        layoutIds.put(2131558668, 164);
        layoutIds.put(2131558669, 165);
        layoutIds.put(2131558670, 166);
        layoutIds.put(2131558672, 167);
        layoutIds.put(2131558673, 168);
        layoutIds.put(2131558674, 169);
        layoutIds.put(2131558675, 170);
        layoutIds.put(2131558676, 171);
        layoutIds.put(2131558677, 172);
        layoutIds.put(2131558678, 173);
        layoutIds.put(2131558679, 174);
        layoutIds.put(2131558680, 175);
        layoutIds.put(2131558681, 176);
        layoutIds.put(2131558682, 177);
        layoutIds.put(2131558683, 178);
        layoutIds.put(2131558685, 179);
        layoutIds.put(2131558686, 180);
        layoutIds.put(2131558688, 181);
        layoutIds.put(2131558689, 182);
        layoutIds.put(2131558690, 183);
        layoutIds.put(2131558691, 184);
        // The key steps from 2131558691 to 2131558700. Every id in between is absent, so those
        // layouts resolve to 0.
        layoutIds.put(2131558700, 185);
        // This is the 186th entry, matching the capacity of 186 given at construction, so the
        // array never had to grow while the static block ran. The highest index equals the entry
        // count only because numbering starts at 1 and skips nothing.
        layoutIds.put(2131558701, 186);
      }
    }
